/*
 * Fetches recurring payment status from a remote data source and keeps successful results in a
 * memory cache keyed by the request parameters. The cache policy decides whether that cache is
 * read, read once or bypassed. Deleting a payment calls a separate remote data source and then
 * evicts the status entry for the same user. A separate single-value memory store backs the saved
 * recurring payment id.
 */
package com.telvinor.android.repositories.recurringpayment.repository

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import javax.inject.Inject

class RecurringPaymentRepositoryImpl @Inject constructor(
    private val recurringPaymentRemoteDataSource: WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>,
    private val deleteRecurringPaymentRemoteDataSource: WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>,
    private val savedRecurringPaymentMemoryDataSource: ValueMemoryDataSource<String>,
    private val memoryDataSource: RecurringPaymentMemoryDataSource
) : RecurringPaymentRepository {

    /**
     * Assigning null removes the stored value instead of storing null.
     */
    override var savedRecurringPaymentId: String?
        get() = savedRecurringPaymentMemoryDataSource.get()
        set(value) = if (value != null) savedRecurringPaymentMemoryDataSource.set(value) else savedRecurringPaymentMemoryDataSource.remove()

    override suspend fun getRecurringPaymentsStatus(
        params: GetRecurringPaymentParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<RecurringPaymentData> {
        // NEVER returns before the cache write below, so it neither reads nor refreshes the cache.
        // ALWAYS and CLEAR fall through to the remote call only on a cache miss.
        when (cachePolicy.type) {
            // Always call API, without caching the result
            CachePolicy.Type.NEVER -> return recurringPaymentRemoteDataSource.request(params)
            // Prefer memory cache
            CachePolicy.Type.ALWAYS -> {
                // A cache hit is wrapped with status 304, not the status of the response that
                // filled the cache.
                memoryDataSource.get(params)?.let { return RequestResponse(304, it) }
            }
            // Use cached data once, then drop it
            CachePolicy.Type.CLEAR -> {
                memoryDataSource.get(params)?.let {
                    // Removing the entry before returning makes it usable once: two CLEAR calls in
                    // a row give one cached 304 and then one remote request, whose success is
                    // cached again.
                    memoryDataSource.remove(params)
                    return RequestResponse(304, it)
                }
            }
            else -> {
                // Other types load from remote
            }
        }
        val getResponse = recurringPaymentRemoteDataSource.request(params)
        // Only a non-null successBody is stored. On failure nothing is written, so any entry left
        // by earlier calls stays in place.
        getResponse.successBody?.let { memoryDataSource.set(params, it) }
        return getResponse
    }

    override suspend fun deleteRecurringPayment(params: DeleteRecurringPaymentParameters): RequestResponse<GenericOkResult> {
        val deleteResponse = deleteRecurringPaymentRemoteDataSource.request(params)
        // Eviction runs after the request, whatever its result. The key is rebuilt from the same
        // five fields, so the next ALWAYS or CLEAR status read for this user goes to the remote
        // source.
        memoryDataSource.remove(GetRecurringPaymentParameters(params.clientId, params.username, params.token, params.isLoggedIn, params.country))
        return deleteResponse
    }

    /**
     * Clears only the status memory cache; the saved recurring payment id lives in a separate
     * store and is left as it is.
     */
    override fun clearRecurringPaymentsStatusCache() = memoryDataSource.clear()
}
