/*
 * Holds one page of restaurant search results with overall totals; totalDishes may be null.
 */
package com.telvinor.android.domain.search.models

data class SearchRestaurantsPageDomainModel(
    val page: Int,
    val totalPages: Int,
    val totalRestaurants: Int,
    val totalDishes: Int?,
    val restaurants: List<SearchRestaurantDomainModel>,
)
