/*
 * Holds one page of dish results with its page count and totals.
 */
package com.telvinor.android.domain.search.models

data class DishesPageDomainModel(
    val page: Int,
    val totalPages: Int,
    val totalDishes: Int,
    val totalRestaurants: Int,
    val dishes: List<DishDomainModel>,
)
