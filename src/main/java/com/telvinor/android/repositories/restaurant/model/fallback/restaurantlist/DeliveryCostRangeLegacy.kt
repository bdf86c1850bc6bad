/*
 * Holds one cost band read from "fr", "to" and "ct", each zero when absent, so a zero bound looks
 * the same as a missing one.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal

import org.simpleframework.xml.Element

class DeliveryCostRangeLegacy {
    @field:Element(name = "fr", required = false)
    var from: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "to", required = false)
    var to: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "ct", required = false)
    var cost: BigDecimal = BigDecimal.ZERO
}
