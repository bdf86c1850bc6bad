/*
 * A use case that turns a tracking reference into a stream of food tracker events. It passes the
 * reference straight to the repository and adds no filtering or mapping.
 */
package com.telvinor.android.domain.foodtracker.usecase

import com.telvinor.android.domain.base.SseFlowUseCase
import com.telvinor.android.domain.foodtracker.model.FoodTrackerEventModel
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscribeToFoodTrackerEventsFlow @Inject constructor(
    private val foodTrackerEventsRepository: FoodTrackerEventsRepository,
) : SseFlowUseCase<SubscribeToFoodTrackerEventsFlow.Parameters, FoodTrackerEventModel> {

    /**
     * The repository call may suspend before the flow is handed back, and collecting it is left to
     * the caller.
     */
    override suspend fun execute(params: Parameters): Flow<FoodTrackerEventModel> {
        return foodTrackerEventsRepository.getEventFlow(params.trackingReference)
    }

    data class Parameters(
        val trackingReference: String,
    )
}
