package com.telvinor.android.search.model

/**
 * Represents the model for a page of dish search results in the UI.
 *
 * This model contains a list of dishes and the total count of dishes found.
 */
data class DishesPageUiModel(
    val restaurantCount: Int?,
    val dishesCount: Int,
    val dishes: List<DishUiModel>
)
