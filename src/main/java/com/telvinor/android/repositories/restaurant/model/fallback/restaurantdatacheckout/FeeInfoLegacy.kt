package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Maps fee information of a Restaurant
 * [value] holds the actual value, type & restrictions
 * [orderMode] refers to the order mode the fee applies to
 * [type] type of the fee
 */
@Root(name = "fi", strict = false)
class FeeInfoLegacy {
    @field:Element(name = "vi", required = false)
    var value: FeeValueInfoLegacy? = null

    @field:Element(name = "dm", required = false)
    var orderMode: String? = null

    /**
     * Empty when tp is absent, which matches no FeeType, so the converter drops such a fee.
     */
    @field:Element(name = "tp", required = false)
    var type: String = ""

    /**
     * Raw order-mode values as they arrive in the dm element; the converter maps them to
     * OrderMode.
     */
    companion object {
        const val ORDER_MODE_DELIVERY = "delivery"
        const val ORDER_MODE_PICKUP = "pickup"
        const val ORDER_MODE_DINE_IN = "dine_in"
    }
}
