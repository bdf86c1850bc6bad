/*
 * Turns each data-layer food tracker error into the domain error of the same kind and copies its
 * info text.
 */
package com.telvinor.android.data.foodtracker.mapper

import com.telvinor.android.data.foodtracker.model.FoodTrackerEventDataError
import com.telvinor.android.domain.foodtracker.model.FoodTrackerEventError
import javax.inject.Inject

class FoodTrackerEventErrorMapper @Inject constructor() {
    fun map(from: FoodTrackerEventDataError): FoodTrackerEventError {
        // This when is exhaustive over the sealed class with no else branch, so a new subclass
        // will not compile until it gets a branch here.
        return when (from) {
            is FoodTrackerEventDataError.EventFailure -> FoodTrackerEventError.EventFailure(from.info)
            is FoodTrackerEventDataError.EventParsingFailure -> FoodTrackerEventError.EventParsingFailure(
                from.info
            )
            // ParsingError is an object, so it is matched by equality without is and has no info
            // to pass on.
            FoodTrackerEventDataError.ParsingError -> FoodTrackerEventError.ParsingError
            is FoodTrackerEventDataError.EventParsingSyntaxFailure -> FoodTrackerEventError.EventParsingSyntaxFailure(
                from.info
            )
            is FoodTrackerEventDataError.SSEConnectionFailure -> FoodTrackerEventError.SSEConnectionFailure(
                from.info
            )
        }
    }
}
