/*
 * Holds the tipping rules: whether tipping applies to a country or an order, how a percentage tip
 * and a subtotal are computed, and whether an order already has a tip.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class Tipping @Inject constructor() {

    fun isEnabledForCountry(country: Country) = country.isDriverTippingEnabled

    /**
     * True only for delivery orders whose tipping has not expired, or which already carry a
     * non-zero tip even after expiry.
     */
    fun isEnabledForOrder(
        deliveryMode: OrderMode,
        orderTippingStatus: OrderDetailsTippingStatus
    ): Boolean {
        return deliveryMode == OrderMode.DELIVERY &&
                (orderTippingStatus.expired.not() ||
                        orderTippingStatus.amount.compareTo(BigDecimal.ZERO) != 0)
    }

    /**
     * tippingAmount is a percentage of orderAmount: 10 and 25.00 give 25.00 / 100 = 0.25, times 10
     * = 2.50, rounded half-up to two decimals. Dividing by 100 always terminates, so divide
     * without a MathContext does not throw here.
     */
    fun calculateTipAmount(tippingAmount: BigDecimal, orderAmount: BigDecimal): BigDecimal =
            tippingAmount.multiply(orderAmount.divide(BigDecimal("100"))).setScale(2, RoundingMode.HALF_UP)

    /**
     * A null or empty list yields zero, because reduceOrNull returns null on an empty list.
     */
    fun calculateSubTotal(productPrices: List<BigDecimal>?): BigDecimal =
        productPrices
            ?.reduceOrNull { acc, bigDecimal -> acc.add(bigDecimal) }
            ?: BigDecimal.ZERO

    /**
     * Compares with compareTo, which ignores scale, so 0.00 counts as not tipped.
     */
    fun hasTippedForOrder(tippingStatus: OrderDetailsTippingStatus): Boolean =
        tippingStatus.amount.compareTo(BigDecimal.ZERO) != 0
}
