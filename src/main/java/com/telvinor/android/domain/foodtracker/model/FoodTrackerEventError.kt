/*
 * Errors from food tracker event handling, each an Exception carrying a message; ParsingError is
 * the only one without its own text and reports an empty message.
 */
package com.telvinor.android.domain.foodtracker.model

sealed class FoodTrackerEventError(override val message: String = "") : Exception() {
    object ParsingError : FoodTrackerEventError()
    data class EventParsingSyntaxFailure(override val message: String) : FoodTrackerEventError()
    data class EventParsingFailure(override val message: String) : FoodTrackerEventError()
    data class SSEConnectionFailure(override val message: String) : FoodTrackerEventError()
    data class EventFailure(override val message: String) : FoodTrackerEventError()
}
