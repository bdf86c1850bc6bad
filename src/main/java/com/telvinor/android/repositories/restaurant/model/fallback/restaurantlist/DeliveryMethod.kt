/*
 * Maps a "dm" element to an order-method code plus delivery ("dl") and pickup ("pu") details, both
 * parsed with the same shape and null when absent.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "dm", strict = false)
class DeliveryMethod {
    @field:Element(name = "ah", required = false)
    var orderMethod: Int = 0

    @field:Element(name = "dl", required = false)
    var delivery: DeliveryInfoLegacy? = null

    @field:Element(name = "pu", required = false)
    var pickup: DeliveryInfoLegacy? = null
}
