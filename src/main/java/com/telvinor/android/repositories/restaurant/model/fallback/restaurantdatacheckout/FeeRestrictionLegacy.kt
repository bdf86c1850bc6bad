package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import java.io.Serializable
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Bounds of a percentage fee ("rel"): the smallest and largest amount it may come to.
 */
@Root(name = "rel", strict = false)
class FeeRestrictionLegacy : Serializable {
    /**
     * required = false: when the element is missing, the field stays null.
     */
    @field:Element(name = "min", required = false)
    var min: BigDecimal? = null

    @field:Element(name = "max", required = false)
    var max: BigDecimal? = null
}
