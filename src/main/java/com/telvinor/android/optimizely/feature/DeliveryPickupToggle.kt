/*
 * Feature delivery_pickup_toggle with attributes of any type and no variable key.
 */
package com.telvinor.android.optimizely.feature

class DeliveryPickupToggle : Feature<Any>(featureKey = "delivery_pickup_toggle")
