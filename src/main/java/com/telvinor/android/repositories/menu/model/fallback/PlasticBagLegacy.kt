/*
 * Reads one plastic bag charge with separate delivery and pickup prices, and maps its numeric
 * order method to an order mode. All parsed properties are nullable, so a missing element leaves
 * null rather than a default value.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "pr", strict = false)
class PlasticBagLegacy {
    @get:Element(name = "id", required = false)
    @set:Element(name = "id", required = false)
    var id: String? = null

    @get:Element(name = "nm", required = false)
    @set:Element(name = "nm", required = false)
    var name: String? = null

    @get:Element(name = "pc", required = false)
    @set:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    @get:Element(name = "tc", required = false)
    @set:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    @get:Element(name = "ah", required = false)
    @set:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    @get:Element(name = "ds", required = false)
    @set:Element(name = "ds", required = false)
    var description: String? = null

    val orderMode: OrderMode?
        get() = when (orderMethod) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> null
        }
}
