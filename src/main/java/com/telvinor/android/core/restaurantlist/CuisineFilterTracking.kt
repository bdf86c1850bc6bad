package com.telvinor.android.core.restaurantlist

/**
 * Immutable record of an optional clicked cuisine item, its position, two restaurant counts and a
 * delivery type string.
 */
data class CuisineFilterTracking(
    val clickedItemId: Int?,
    val cuisineItemName: String?,
    val position: Int,
    val restaurantCount: Int,
    val openRestaurantCount: Int,
    val deliveryType: String
)
