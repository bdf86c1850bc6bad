/*
 * Lists the food tracker failures the data layer can report: ParsingError carries no details, and
 * each other kind carries an info string.
 */
package com.telvinor.android.data.foodtracker.model

sealed class FoodTrackerEventDataError {
    object ParsingError : FoodTrackerEventDataError()
    data class EventFailure(val info: String) : FoodTrackerEventDataError()
    data class SSEConnectionFailure(val info: String) : FoodTrackerEventDataError()
    data class EventParsingFailure(val info: String) : FoodTrackerEventDataError()
    data class EventParsingSyntaxFailure(val info: String) : FoodTrackerEventDataError()
}
