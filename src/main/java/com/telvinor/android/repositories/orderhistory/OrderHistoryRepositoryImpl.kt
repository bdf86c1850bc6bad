/*
 * Builds a paged order history stream. A data source factory issues requests through
 * RequestHelper, and the mapper converts each raw result into a domain HistoryOrder for the
 * request's country. LivePagedListBuilder then wraps the mapped factory in LiveData using the
 * shared config. Errors from every data source go to one MutableLiveData that is returned
 * alongside the data.
 */
package com.telvinor.android.repositories.orderhistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryPagingDataSourceFactory
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.shared.request.RequestHelper

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class OrderHistoryRepositoryImpl  @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    private val requestHelper: RequestHelper,
    internal val orderHistoryDataDomainMapper: OrderHistoryDataDomainMapper
) : OrderHistoryRepository {

    companion object {

        /**
         * Loads 10 items per page and 10 at first, and prefetches once access comes within 10
         * items of the loaded edge; placeholders let unloaded positions appear as nulls.
         */
        private val PAGING_CONFIG = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .build()
    }

    override suspend fun getOrderHistory(
        args: OrderHistoryRequestParameters,
        boundaryCallback: PagedList.BoundaryCallback<HistoryOrder>
    ): OrderHistory {

        // A new instance is made for each call and handed to the factory, so sources recreated
        // after invalidation report errors to the LiveData this caller observes.
        val errors = MutableLiveData<List<OrderHistoryError>>()

        val factory = OrderHistoryPagingDataSourceFactory(
            args = args,
            requestHelper = requestHelper,
            dispatchers = dispatchers,
            errors = errors
        ).map {
            // runBlocking lets the mapper call run inside the non-suspending map lambda, blocking
            // the page-loading thread until each item is mapped.
            runBlocking {
                orderHistoryDataDomainMapper.mapToDomain(it, args.country)
            }
        }
        val data = LivePagedListBuilder(factory, PAGING_CONFIG)
            .setBoundaryCallback(boundaryCallback)
            .build()

        return OrderHistory(data, errors)
    }
}
