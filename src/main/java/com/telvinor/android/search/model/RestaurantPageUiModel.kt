package com.telvinor.android.search.model

/**
 * Represents a page of restaurant search results to be shown.
 *
 * @property restaurantCount The total number of restaurants in the result.
 * @property dishesCount The total number of dishes in the result.
 * @property restaurants The list of [RestaurantUiModel] objects representing individual restaurants.
 */
data class RestaurantPageUiModel(
    val restaurantCount: Int,
    val dishesCount: Int?,
    val restaurants: List<RestaurantUiModel>
)
