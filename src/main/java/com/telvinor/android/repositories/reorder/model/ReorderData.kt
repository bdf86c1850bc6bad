/*
 * Immutable value that bundles an order id, restaurant id and name, customer location, postcode,
 * order mode and the products, which are kept as one String.
 */
package com.telvinor.android.repositories.reorder.model

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation

data class ReorderData(
    val orderId: String,
    val restaurantId: String,
    val restaurantName: String,
    val customerLocation: RestaurantListLocation,
    val postcode: String,
    val orderMode: OrderMode,
    val products: String,
)
