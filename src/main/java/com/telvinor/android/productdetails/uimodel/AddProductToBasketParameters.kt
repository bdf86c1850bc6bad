package com.telvinor.android.productdetails.uimodel

/**
 * Parameters to add a product to the basket.
 *
 * @param productSizeId ID of the selected size variant.
 * @param additionIds IDs of the selected addition options.
 * @param quantity Amount of the product to add.
 */
data class AddProductToBasketParameters(val productSizeId: String, val additionIds: Set<String>, val quantity: Int)
