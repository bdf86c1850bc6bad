/*
 * Maps a "dc" element to a minimum amount, cost ranges, ids and an optional fee token, ignoring
 * unknown elements.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "dc", strict = false)
class DeliveryAreaLegacy {
    @field:Element(name = "ma", required = false)
    var minAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Inline "co" entries sit directly under "dc"; with none present the list stays null rather
     * than empty.
     */
    @field:ElementList(entry = "co", inline = true, required = false)
    var ranges: List<DeliveryCostRangeLegacy>? = null

    @field:ElementList(entry = "pc", name = "pp", required = false)
    var ids: List<String> = arrayListOf()

    @field:Element(name = "ddf", required = false)
    var dynamicDeliveryFeeTokenApiModel: DynamicDeliveryFeeTokenApiModel? = null
}
