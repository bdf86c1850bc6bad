/*
 * One food tracker event: its type plus optional delivery times kept as strings.
 */
package com.telvinor.android.domain.foodtracker.model

data class FoodTrackerEventModel(
    val type: FoodTrackerEventType,
    val scheduledDeliveryTime: String? = null,
    val expectedDeliveryTime: String? = null
)
