/*
 * Turns the SSE stream for a tracking reference into results for the food tracker data layer.
 * getEventFlow maps each SSEEventState. Events are parsed from JSON with their type attached,
 * failures with a retryable code trigger a reconnect, connection failures become errors, and any
 * other state becomes an empty success. retryCount is per-instance state shared by every flow this
 * object returns. A parsed event resets it, and each retry increments it.
 */
package com.telvinor.android.sse.foodtracker.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource
import com.telvinor.android.data.foodtracker.model.FoodTrackerEventDataError
import com.telvinor.android.data.foodtracker.model.FoodTrackerEventDataModel
import com.telvinor.android.sse.common.client.SSERequestClient
import com.telvinor.android.sse.common.model.SSEEventState
import com.telvinor.android.sse.di.FOOD_TRACKER_SSE_REQUEST_CLIENT
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FoodTrackerEventsRemoteDataSourceImpl @Inject constructor(
    @Named(FOOD_TRACKER_SSE_REQUEST_CLIENT) private val sseRequestClient: SSERequestClient,
    private val gson: Gson
) : FoodTrackerEventsRemoteDataSource {

    /**
     * Counts retries since the last successfully parsed event, and shouldRetry reads it.
     */
    private var retryCount = 0

    override suspend fun getEventFlow(trackingReference: String): Flow<TResult<FoodTrackerEventDataModel?, FoodTrackerEventDataError>> {
        return sseRequestClient.connect(trackingReference).map { result ->
            when (result) {
                is SSEEventState.OnEvent -> {
                    tryParsingAsEventModel(result.type, result.data)
                }
                is SSEEventState.OnFailure -> {
                    handleFailure(
                        trackingReference = trackingReference,
                        info = result.info,
                        code = result.code
                    )
                }
                is SSEEventState.OnConnectionFailure -> {
                    // Connection failures are never retried and carry only the info text.
                    TResult.Error(FoodTrackerEventDataError.EventFailure(result.info))
                }
                else -> TResult.Success(null)
            }
        }
    }

    override fun clearEventFlow() {
        sseRequestClient.clearConnection()
    }

    private fun tryParsingAsEventModel(
        type: String,
        data: String
    ): TResult<FoodTrackerEventDataModel, FoodTrackerEventDataError> {
        return try {
            gson.fromJson(data, FoodTrackerEventDataModel::class.java).also {
                it.type = type
                // A successful parse restores the full retry budget.
                retryCount = 0
            }.run { TResult.Success(this) }
        } catch (ex: JsonParseException) {
            // Only JsonParseException is caught, and a parse error leaves the retry count
            // unchanged.
            TResult.Error(FoodTrackerEventDataError.ParsingError)
        }
    }

    // On a retryable failure the connection is reopened and an empty success is emitted
    private suspend fun handleFailure(
        trackingReference: String,
        info: String,
        code: Int?
    ): TResult<FoodTrackerEventDataModel?, FoodTrackerEventDataError.EventFailure> {
        return if (shouldRetry(code)) {
            retryCount++
            TResult.Success(null).also {
                // Reconnects with the same tracking reference, passing true as connect's second
                // argument; the flow this call returns is not collected here.
                sseRequestClient.connect(trackingReference, true)
            }
        } else {
            TResult.Error(FoodTrackerEventDataError.EventFailure(info))
        }
    }

    private fun shouldRetry(code: Int?): Boolean {
        // Retries only on code 404. The check runs before the increment, so counts 0 to 3 pass:
        // four retries, then the next 404 becomes an EventFailure.
        return code == RETRY_ERROR_CODE && retryCount <= RETRY_MAX
    }
}
