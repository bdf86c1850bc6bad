/*
 * Models the rows of a product details list as a closed set: either a plain section header or a
 * selectable addition.
 */
package com.telvinor.android.productdetails.uimodel

sealed class ProductDetailsListItemUiModel {
    data class Header(val title: String) : ProductDetailsListItemUiModel()
    /**
     * Nullable text fields mark optional details, and price and ageRestriction are kept as strings
     * rather than numbers.
     */
    data class Addition(
        val id: String,
        val title: String,
        val extraInfo: String?,
        val mandatory: Boolean,
        val price: String?,
        val isSelected: Boolean,
        val nutritionFacts: String?,
        val isProductSize: Boolean,
        val ageRestriction: String?
    ) : ProductDetailsListItemUiModel()
}
