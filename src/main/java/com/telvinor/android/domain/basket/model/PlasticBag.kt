/*
 * Works out how many bags an order needs and what they cost; getNumberOfBags turns a basket total
 * into a count, which getBagsPrice prices by order mode.
 */
package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal
import java.math.MathContext

data class PlasticBag(
    val id: String,
    val name: String,
    val description: String?,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val deliveryMethod: String,
    val eachAmount: BigDecimal
) : Serializable {

    fun getNumberOfBags(totalAmount: BigDecimal, items: Int): Int {
        val mod = if (eachAmount.compareTo(BigDecimal.ZERO) > 0) {
            totalAmount.divide(eachAmount, MathContext.DECIMAL64).toInt()
        } else {
            0
        }

        // A total below eachAmount still needs one bag when items exist.
        return if (items >= 1 && mod == 0) {
            1
        } else if (items >= 1) {
            // Rounds up, so 25 / 10 = 2.5 becomes 3 bags.
            Math.ceil(totalAmount.divide(eachAmount, MathContext.DECIMAL64).toDouble()).toInt()
        } else {
            0
        }
    }

    fun getBagsPrice(orderMode: OrderMode, numberBags: Int): BigDecimal {
        // Pickup and dine-in share pickupPrice; every other mode pays deliveryPrice.
        return if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
            pickupPrice.multiply(numberBags.toBigDecimal())
        } else {
            deliveryPrice.multiply(numberBags.toBigDecimal())
        }
    }
}
