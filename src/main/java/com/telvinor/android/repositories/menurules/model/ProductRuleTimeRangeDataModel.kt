package com.telvinor.android.repositories.menurules.model

/**
 * Time of day window ("HH:mm" start and end) in which a product rule applies.
 */
data class ProductRuleTimeRangeDataModel(
    val start: String,
    val end: String
)
