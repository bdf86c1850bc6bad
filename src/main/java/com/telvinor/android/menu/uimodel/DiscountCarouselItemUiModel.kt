package com.telvinor.android.menu.uimodel

/**
 * Represents a discount item displayed in the discount carousel
 *
 * @param title The discount title
 * @param description The discount description
 * @param orderMode The order mode
 */
data class DiscountCarouselItemUiModel(
    val title: String,
    val description: String,
    val orderMode: String
)
