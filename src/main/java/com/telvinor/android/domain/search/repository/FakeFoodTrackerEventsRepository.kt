/*
 * Food-tracker events stub with no state: every tracking reference gets an empty flow that
 * completes at once, and clearing does nothing.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.foodtracker.model.FoodTrackerEventModel
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

object FakeFoodTrackerEventsRepository : FoodTrackerEventsRepository {
    override suspend fun getEventFlow(trackingReference: String): Flow<FoodTrackerEventModel> {
        return emptyFlow()
    }

    override fun clearEventFlow() {
    }
}
