/*
 * Builds a domain event from a data event, or gives null when there is nothing usable to show.
 */
package com.telvinor.android.data.foodtracker.mapper

import com.telvinor.android.data.foodtracker.model.FoodTrackerEventDataModel
import com.telvinor.android.domain.foodtracker.model.FoodTrackerEventModel
import com.telvinor.android.domain.foodtracker.model.FoodTrackerEventType
import javax.inject.Inject

class FoodTrackerEventMapper @Inject constructor() {
    fun map(from: FoodTrackerEventDataModel?): FoodTrackerEventModel? {
        // The result is null when the input is null, when type is null, or when fromValue finds no
        // matching type; for example, an unknown type string gives null. The delivery times are
        // passed through unchanged, even when null.
        return from?.let { data ->
            data.type?.let {
                FoodTrackerEventType.fromValue(it)
                    ?.let { type ->
                        FoodTrackerEventModel(
                            type,
                            data.scheduledDeliveryTime,
                            data.expectedDeliveryTime
                        )
                    }
            }
        }
    }
}
