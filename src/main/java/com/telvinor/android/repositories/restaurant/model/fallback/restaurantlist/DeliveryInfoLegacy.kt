/*
 * Maps a "dl" element to an open/closed code, an optional estimated time range and an order-ahead
 * string; absent elements keep 0 or null.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "dl", strict = false)
class DeliveryInfoLegacy {
    @field:Element(name = "op", required = false)
    var openClosed: Int = 0

    @field:Element(name = "eta", required = false)
    var estimatedDeliveryTimeRange: EstimatedDeliveryTimeRange? = null

    @field:Element(name = "oh", required = false)
    var orderAhead: String? = null
}
