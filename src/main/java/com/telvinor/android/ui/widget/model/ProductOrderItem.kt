package com.telvinor.android.ui.widget.model

/**
 * The adapter item displaying a product
 *
 * @param name the name of the product
 * @param price the formatted price of the product
 * @param sidedishes formatted string contains selected sidedishes
 * @param comment optional comment of the customer
 * @param quantity the desired quantity of the product
 * @constructor see params
 */
data class ProductOrderItem(
    override val name: String,
    override val price: String?,
    val sidedishes: String?,
    val comment: String?,
    val quantity: Int
) : OrderItem()
