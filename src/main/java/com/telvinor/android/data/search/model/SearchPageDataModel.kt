/*
 * One search results page with restaurant and dish lists, each paged and counted separately.
 */
package com.telvinor.android.data.search.model

data class SearchPageDataModel(
    val page: Int,
    val totalPagesRestaurants: Int,
    val totalPagesDishes: Int,
    val totalRestaurants: Int,
    val totalDishes: Int,
    val restaurants: List<SearchRestaurantDataModel>,
    val dishes: List<DishDataModel>
)
