/*
 * Defines a remote source that streams food tracker events for one tracking reference, where each
 * item holds either a possibly null event or a data error.
 */
package com.telvinor.android.data.foodtracker.datasource

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.foodtracker.model.FoodTrackerEventDataError
import com.telvinor.android.data.foodtracker.model.FoodTrackerEventDataModel
import kotlinx.coroutines.flow.Flow

interface FoodTrackerEventsRemoteDataSource {
    /**
     * A success may carry null, which the event mapper passes on as no event.
     */
    suspend fun getEventFlow(trackingReference: String): Flow<TResult<FoodTrackerEventDataModel?, FoodTrackerEventDataError>>
    fun clearEventFlow()
}
