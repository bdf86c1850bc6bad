/*
 * One refunded line, with the item's id, name, price and quantity.
 */
package com.telvinor.android.domain.restaurant.model

import java.math.BigDecimal

data class RefundItem(
    val itemId: String,
    val itemName: String,
    val itemPrice: BigDecimal,
    val itemQuantity: Int,
)
