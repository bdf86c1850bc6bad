/*
 * A use case that ends the food tracker event stream by asking the repository to clear it. It
 * takes no parameters.
 */
package com.telvinor.android.domain.foodtracker.usecase

import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository
import javax.inject.Inject

class UnsubscribeFromFoodTrackerEventsFlow @Inject constructor(
    private val foodTrackerEventsRepository: FoodTrackerEventsRepository,
) {

    fun execute() {
        foodTrackerEventsRepository.clearEventFlow()
    }
}
