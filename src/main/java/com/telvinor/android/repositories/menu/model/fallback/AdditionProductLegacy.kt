/*
 * XML model of one addition choice (element "ch"), holding an optional name, delivery and pickup
 * prices, id, xfm value and food information. Annotations bind the fields directly, so absent
 * elements leave the defaults: null, or 0 for xfm.
 */
package com.telvinor.android.repositories.menu.model.fallback

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ch", strict = false)
class AdditionProductLegacy {
    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    @field:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "xfm", required = false)
    var xfm: Int = 0

    @field:Element(name = "fai", required = false)
    var foodInformation: FoodInformationLegacy? = null
}
