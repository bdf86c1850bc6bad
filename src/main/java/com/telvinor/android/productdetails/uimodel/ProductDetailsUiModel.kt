/*
 * Carries everything a product details screen displays, with price, stock title and discounts held
 * as ready text.
 */
package com.telvinor.android.productdetails.uimodel

data class ProductDetailsUiModel(
    val productImageUrl: String?,
    val productName: String,
    val productDescription: String?,
    val productPrice: String,
    val productDiscounts: List<Discount>,
    val productFoodWarning: String?,
    val inStock: Boolean,
    val outOfStockTitle: String,
    val ageRestriction: String?
) {
    /**
     * One discount, given as a short label plus its description.
     */
    data class Discount(val label: String, val description: String)
}
