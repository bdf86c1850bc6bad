/*
 * Finds cart products that the current order mode cannot serve, grouped by restaurant, and turns
 * that grouping into readable text.
 */
package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

fun getUnavailableProducts(
    restaurants: RestaurantList?,
    carts: Map<String, Basket?>,
    orderMode: OrderMode
): Map<RestaurantListItem, List<Product>> {
    // Only restaurants with a non-empty cart that offer both delivery and pickup are checked; a
    // null restaurant list gives an empty map.
    return restaurants
        ?.asSequence()
        ?.filter { carts[it.id]?.isNotEmpty() == true }
        ?.filter { it.orderMode == OrderMode.DELIVERY_AND_PICKUP }
        ?.mapNotNull { restaurant ->
            val unavailableProducts = carts[restaurant.id]?.filter {
                // Products without a known delivery method count as available for both modes
                val productDeliveryMethod =
                    it.selectedSize.deliveryMethod.toIntOrNull()?.let { method -> OrderMode.getValue(method) }
                        ?: OrderMode.DELIVERY_AND_PICKUP
                // A product is unavailable when the current order mode does not support its
                // delivery method.
                !orderMode.supports(productDeliveryMethod)
            }
            // Restaurants with nothing unavailable are dropped, so every list in the result is
            // non-empty.
            if (unavailableProducts.isNullOrEmpty()) null else restaurant to unavailableProducts
        }
        ?.toMap()
        .orEmpty()
}

/**
 * Each restaurant becomes "name: product, product", keeping the first product for each size id;
 * restaurants are separated by a blank line.
 */
fun Map<RestaurantListItem, List<Product>>.getString(): String {
    return keys.joinToString("\n\n") {
        "${it.name}: ${
            get(it)?.distinctBy { product -> product.selectedSize.sizeid }
                ?.joinToString(", ") { product -> product.name }}"
    }
}
