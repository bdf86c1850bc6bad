/*
 * Turns an order mode into the lowercase string that analytics reports.
 */
package com.telvinor.android.analytics

import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class AnalyticsOrderModeMapper @Inject constructor() {

    /**
     * This throws IllegalArgumentException for any mode other than the three listed, whatever that
     * mode is.
     */
    fun map(orderMode: OrderMode): String =
        when (orderMode) {
            OrderMode.DELIVERY -> "delivery"
            OrderMode.PICKUP -> "pickup"
            OrderMode.DINE_IN -> "dinein"
            else -> throw IllegalArgumentException("Order mode can not be DELIVERY_AND_PICKUP")
        }

    /**
     * This matches map, except that PICKUP is reported as "collection".
     */
    fun mapWithCollection(orderMode: OrderMode): String =
        when (orderMode) {
            OrderMode.DELIVERY -> "delivery"
            OrderMode.PICKUP -> "collection"
            OrderMode.DINE_IN -> "dinein"
            else -> throw IllegalArgumentException("Order mode can not be DELIVERY_AND_PICKUP")
        }
}
