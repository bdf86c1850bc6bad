/*
 * Describes one product size with separate delivery and pickup prices and picks between them by
 * order mode; amount, side dishes and description are set after construction.
 */
package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

data class ProductSize(
    val name: String,
    val sizeid: String,
    val deliveryMethod: String,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val isExcludedFromMinimum: Boolean
) : Serializable {

    var eachAmount: BigDecimal? = null

    /**
     * Reading an unset list returns a fresh empty ArrayList each time, and that list is not stored
     * back.
     */
    var sidedishesList: ArrayList<Sidedish>? = null
        get() = field ?: ArrayList()

    var productDescription: String? = null

    val orderMode: OrderMode
        get() = OrderMode.getValue(deliveryMethod.toInt(), OrderMode.DELIVERY_AND_PICKUP)

    fun getPrice(orderMode: OrderMode): BigDecimal {
        return when {
            // Dine-in shares the pickup price, and any other mode costs zero.
            orderMode === OrderMode.DELIVERY -> deliveryPrice
            orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) -> pickupPrice
            else -> BigDecimal(0)
        }
    }
}
