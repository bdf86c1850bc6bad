/*
 * Wraps a pending Retrofit call in a Firebase HTTP trace and delegates parsing to the
 * implementer's processWsResponse. The trace is marked in order: sent, received, parsed, or
 * failed.
 */
package com.telvinor.android.repositories

import com.telvinor.android.common.performance.FirebaseHttpTrace
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface TraceableDataSource<P, T> {

    val traceKey: String

    /**
     * Any Throwable, whether from await or from processWsResponse, marks the trace failed, is
     * logged, and becomes a RequestResponse with code -1 and the parsed error.
     */
    suspend fun tracedRequest(result: Deferred<Response<RequestResult>>, params: P): RequestResponse<out T> {
        val trace = FirebaseHttpTrace(traceKey)

        return try {
            trace.requestSent()
            val response = result.await()
            trace.responseReceived(response)
            val processedResponse = processWsResponse(response, params)
            trace.responseParsed()
            return processedResponse
        } catch (e: Throwable) {
            trace.requestFailed()
            TakeawayLog.log(e)

            val error = RequestErrorParser.parse(e)
            RequestResponse(-1, null, null, error)
        }
    }

    /**
     * Called only after the trace records the response, so its time counts as parsing.
     */
    fun processWsResponse(response: Response<RequestResult>, params: P): RequestResponse<T>
}
