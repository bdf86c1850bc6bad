/*
 * Pairs a RestaurantResponse with a createdAt Long and has no behaviour of its own.
 */
package com.telvinor.android.repositories.restaurant.datasources

data class RestaurantExpirableCacheEntity(
    val createdAt: Long,
    val restaurantResponse: RestaurantResponse
)
