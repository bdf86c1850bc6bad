/*
 * Declares how to get a stream of food tracker events for one tracking reference, and how to clear
 * that stream.
 */
package com.telvinor.android.domain.foodtracker.repository

import com.telvinor.android.domain.foodtracker.model.FoodTrackerEventModel
import kotlinx.coroutines.flow.Flow

interface FoodTrackerEventsRepository {
    suspend fun getEventFlow(trackingReference: String): Flow<FoodTrackerEventModel>
    fun clearEventFlow()
}
