package com.telvinor.android.activity.basket

/**
 * Represents an unavailable basket item.
 *
 * @property warningMessage [String], a message to communicate with the user why such basket item is unavailable.
 */
data class UnavailableItemUiModel(
    val productName: String,
    val availabilityTime: String,
    val warningMessage: String
)
