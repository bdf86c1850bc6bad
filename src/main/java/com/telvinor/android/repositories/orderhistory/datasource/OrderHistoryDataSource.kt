/*
 * Pages order history into a Paging PositionalDataSource. loadInitial requests several pages
 * together and loadRange fetches one page; both build requests with getPageAsync and parse them
 * with processWsResponse on the IO dispatcher, then switch to the main dispatcher to deliver
 * results. Each failure is stored per page in the shared requestErrors LiveData, with a retry
 * lambda that re-runs the same load. A later success for that page clears its entry, and the
 * initial load uses page 0 as its key.
 */
package com.telvinor.android.repositories.orderhistory.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryPage
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import com.telvinor.android.repositories.orderhistory.result.OrderHistoryPageResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class OrderHistoryDataSource(
    private val args: OrderHistoryRequestParameters,
    private val requestHelper: RequestHelper,
    private val dispatchers: CoroutineContextProvider,
    private val requestErrors: MutableLiveData<List<OrderHistoryError>>
) : PositionalDataSource<ApiOrderHistoryItemResult>(),
    DataSourceAbstract, CoroutineScope {

    /**
     * Every coroutine started by loadRange and loadInitial runs in this scope, so its body runs on
     * the IO dispatcher until withContext switches to main.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<ApiOrderHistoryItemResult>
    ) {
        TakeawayLog.log("OrderHistoryDataSource: loadRange (loadSize: ${params.loadSize}, startPosition: ${params.startPosition})")

        // Derives the server page from the item position, e.g. startPosition 25 with PAGE_SIZE 10
        // gives page 2, so it relies on server pages holding PAGE_SIZE orders.
        val page = params.startPosition / PAGE_SIZE

        launch {

            // Any throwable from building, awaiting or parsing the request becomes a response with
            // code -1 that carries the throwable in its RequestError, so every outcome reaches the
            // error handling below.
            val rs: RequestResponse<OrderHistoryPage> = try {
                val deferr = getPageAsync(args, page)
                val rr = deferr.await()
                processWsResponse(rr)
            } catch (e: Throwable) {
                TakeawayLog.log(e)
                RequestResponse(-1, null, null, RequestError(-1, null, e))
            }

            val items = rs.successBody

            // The callback is invoked only when there is a body; otherwise it is captured by the
            // retry lambda that addError stores.
            if (items != null) {
                withContext(dispatchers.main) {
                    removeError(page)
                    callback.onResult(items.orders)
                }
            }

            (rs.requestError ?: if (items == null) RequestError(-1, null, IllegalStateException("Empty order history response")) else null)?.let {
                // With no body and no reported error, a synthetic "Empty order history response"
                // error is recorded instead, so each call either delivers items or registers a
                // retry.
                withContext(dispatchers.main) {
                    addError(page, it) { loadRange(params, callback) }
                }
            }

        }

    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ApiOrderHistoryItemResult>
    ) {
        TakeawayLog.log("OrderHistoryDataSource: loadInitial " +
                "(pageSize: ${params.pageSize}, placeholdersEnabled: ${params.placeholdersEnabled}, " +
                "requestedLoadSize: ${params.requestedLoadSize}, requestedStartPosition: ${params.requestedStartPosition})")

        // Number of pages fetched, e.g. requestedLoadSize 30 with pageSize 10 gives pages 0, 1 and
        // 2; integer division drops any remainder, and a requestedLoadSize below pageSize gives
        // zero pages, which ends in the empty-response error.
        val count = params.requestedLoadSize / params.pageSize

        launch {

            val deferredList = mutableListOf<Deferred<Response<RequestResult>>>()

            // Deferreds for all pages are created before the first await below.
            for (i in 0 until count) {
                deferredList.add(
                        getPageAsync(args, i)
                )
            }

            // Holds the last error seen, so a later failing page overwrites an earlier page's
            // error.
            var loadState: RequestError? = null

            var totalOrders = -1

            val res = mutableListOf<ApiOrderHistoryItemResult>()

            // Awaiting in list order keeps res in page order.
            deferredList.forEach { e ->


                val rs = try {
                    val rr = e.await()
                    processWsResponse(rr)
                } catch (e: Throwable) {
                    TakeawayLog.log(e)
                    RequestResponse(-1, null, null, RequestError(-1, null, e))
                }

                if (rs.requestError != null) {
                    loadState = rs.requestError
                }

                val i = rs.successBody

                // The total count is taken from the first page that returns a body; counts from
                // later pages are ignored.
                if (i != null && totalOrders == -1) {
                    totalOrders = i.totalOrderCount
                }

                res.addAll(i?.orders ?: emptyList())
            }

            // Any failed page makes the whole initial load an error even if other pages succeeded,
            // and no body at all yields the synthetic empty-response error.
            val ls = loadState ?: if (totalOrders == -1) RequestError(-1, null, IllegalStateException("Empty order history response")) else null

            withContext(dispatchers.main) {

                if (ls == null) {

                        try {
                            // Exceptions thrown by onResult are logged and swallowed, and the
                            // page-0 error is still cleared afterwards.
                            callback.onResult(res, 0, totalOrders)
                        } catch (e: Exception) {
                            TakeawayLog.log(e)
                        }

                        removeError(0)
                } else {
                    addError(0, ls) { loadInitial(params, callback) }
                }

            }

        }

    }

    /**
     * Keeps at most one entry per page by replacing the existing one. Callers run on the main
     * dispatcher because the LiveData value is set directly.
     */
    private fun addError(page: Int, error: RequestError, retry: () -> Unit) {
        TakeawayLog.log("OrderHistoryDataSource: add error for page $page")

        val errors = requestErrors.value ?: emptyList()

        val res = errors.toMutableList()

        errors.find { it.page == page }?.let {
            res.remove(it)
        }

        res.add(OrderHistoryError(page, error, retry))
        requestErrors.value = res
    }

    /**
     * Drops every entry for the page and assigns a new list even when none matched.
     */
    private fun removeError(page: Int) {
        TakeawayLog.log("OrderHistoryDataSource: remove error for page $page")

        val errors = requestErrors.value ?: emptyList()
        val removeItem = errors.filter { it.page == page }.toMutableList()
        val finalErrors = errors.toMutableList()
        removeItem.forEach { finalErrors.remove(it) }

        requestErrors.value = finalErrors
    }


    /**
     * Builds a request for this page from the request parameters, passing the page number as a
     * string.
     */
    internal fun getPageAsync(args: OrderHistoryRequestParameters, page: Int): Deferred<Response<RequestResult>> {
        return requestHelper.getRetrofitOrderHistoryInstance(
                args.email,
                args.tokenOrClientId,
                args.country.countryInternalCode,
                page.toString(),
                args.country.sitecode.toString(),
                args.useCustomerId)
                .create(ApiRequestManager::class.java)
                .deferred

    }

    internal fun processWsResponse(response: Response<RequestResult>): RequestResponse<OrderHistoryPage> {
        TakeawayLog.log("OrderHistoryDataSource: processWsResponse")
        val code = response.code()

        if (response.isSuccessful) {
            // A successful response with no body throws here, and both callers turn that into a
            // code -1 error.
            val result = response.body()!!

            val error = result.requestError?.let { convertRequestError(it) }
            val emErg = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            // A body is kept only when there is no request error, no emergency message, and the
            // result is an OrderHistoryPageResult.
            val originalResult: OrderHistoryPageResult? = if (error == null && emErg == null && result is OrderHistoryPageResult) {
                result
            } else {
                null
            }

            val orders = originalResult?.items ?: emptyList()

            val body = originalResult?.resolve()

            // The resolved orders must match the raw items in count. When originalResult is null,
            // a null size never equals 0, so this is false.
            val ordersValid = body?.orders?.size == orders.size

            // A mismatch with no error or emergency message falls through to a response with
            // neither body nor error, which callers turn into the empty-response error.
            if (ordersValid || error != null || emErg != null) {
                return RequestResponse(code, body, response.errorBody(), error, emErg)
            }
        }

        return RequestResponse(code, null, response.errorBody())
    }

    companion object {
        /**
         * Used only to turn loadRange positions into page numbers.
         */
        const val PAGE_SIZE = 10
    }
}
