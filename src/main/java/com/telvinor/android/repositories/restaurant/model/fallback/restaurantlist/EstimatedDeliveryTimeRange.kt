/*
 * Simple XML reads the optional min and max children of an "eta" element into these fields. A
 * missing child leaves its value at 0, and unknown children are ignored because strict is false.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Expected delivery time range in minutes ("eta").
 */
@Root(name = "eta", strict = false)
class EstimatedDeliveryTimeRange : Serializable {
    @field:Element(name = "min", required = false)
    var min: Int = 0

    @field:Element(name = "max", required = false)
    var max: Int = 0
}
