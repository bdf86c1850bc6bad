/*
 * Fetching order history takes the request parameters and a paging boundary callback, and suspends
 * until an OrderHistory is built.
 */
package com.telvinor.android.repositories.orderhistory

import androidx.paging.PagedList

import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters

interface OrderHistoryRepository {

    /**
     * The paged list built from this data notifies the boundary callback as loaded items run out.
     */
    suspend fun getOrderHistory(
        args: OrderHistoryRequestParameters,
        boundaryCallback: PagedList.BoundaryCallback<HistoryOrder>
    ): OrderHistory

}
