package com.telvinor.android.repositories.restaurant.datasources

/**
 * Pairs a restaurant response with the time it was stored.
 */
internal data class RestaurantExpirableCacheEntity(
    val createdAt: Long,
    val restaurantResponse: RestaurantResponse
)
