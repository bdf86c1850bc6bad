/*
 * Food tracker event types, each paired with the exact string name used to look it up.
 */
package com.telvinor.android.domain.foodtracker.model

enum class FoodTrackerEventType(val value: String) {
    ORDER_CREATED_EVENT("OrderCreatedEvent"),
    ORDER_CONFIRMED_EVENT("OrderConfirmedEvent"),
    ORDER_DELIVERY_TIME_UPDATED_EVENT("OrderDeliveryTimeUpdatedEvent"),
    ORDER_PICKED_EVENT("OrderPickedEvent"),
    DRIVER_LOCATION_CHANGED_EVENT("DriverLocationChangedEvent"),
    ORDER_ALMOST_DELIVERED_ACCURATE_EVENT("OrderAlmostDeliveredAccurateEvent"),
    ORDER_DELIVERED_ACCURATE_EVENT("OrderDeliveredAccurateEvent");

    companion object {
        /**
         * Scans every constant and compares names exactly and case-sensitively, so
         * "orderCreatedEvent" or an unknown name returns null instead of throwing.
         */
        fun fromValue(value: String): FoodTrackerEventType? = values().firstOrNull {
            it.value == value
        }
    }
}
