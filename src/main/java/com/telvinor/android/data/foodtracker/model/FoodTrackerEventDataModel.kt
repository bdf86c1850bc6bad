/*
 * Holds one food tracker event as received from the data layer.
 */
package com.telvinor.android.data.foodtracker.model

data class FoodTrackerEventDataModel(
    val scheduledDeliveryTime: String? = null,
    val expectedDeliveryTime: String? = null,
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore type.
     */
    var type: String? =
        null
}
