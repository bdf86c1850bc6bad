package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Maps the value info of a fee
 * [type] type of the fee value
 * [restriction] contains information to define the max and min values
 * [value] is the actual [BigDecimal] value of the Fee
 */
@Root(name = "vi", strict = false)
class FeeValueInfoLegacy {
    @field:Element(name = "tp", required = false)
    var type: String = ""

    /**
     * Optional; without it the converted fee has no max or min amount.
     */
    @field:Element(name = "rel", required = false)
    var restriction: FeeRestrictionLegacy? = null

    /**
     * Defaults to zero when va is absent; the converter rounds it to two decimals.
     */
    @field:Element(name = "va", required = false)
    var value: BigDecimal = BigDecimal.ZERO
}
