/*
 * Gives the paging library OrderHistoryDataSource instances with Int keys, each built from the
 * same request arguments, request helper, dispatchers and error LiveData.
 */
package com.telvinor.android.repositories.orderhistory.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import com.telvinor.android.repositories.shared.request.RequestHelper

class OrderHistoryPagingDataSourceFactory(
    val args : OrderHistoryRequestParameters,
    val requestHelper: RequestHelper,
    val dispatchers: CoroutineContextProvider,
    val errors: MutableLiveData<List<OrderHistoryError>>
) : DataSource.Factory<Int, ApiOrderHistoryItemResult>() {

    /**
     * The paging library calls this again after a source is invalidated; the new source shares the
     * same error LiveData, so observers keep receiving errors.
     */
    override fun create(): DataSource<Int, ApiOrderHistoryItemResult> {
        return OrderHistoryDataSource(
            args = args,
            requestHelper = requestHelper,
            dispatchers = dispatchers,
            requestErrors = errors
        )
    }
}
