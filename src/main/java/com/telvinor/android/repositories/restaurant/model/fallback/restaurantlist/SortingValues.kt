/*
 * XML model of per-restaurant numeric sort keys, one Double per criterion. Each element is
 * optional, and a missing one leaves 0.0, so an absent key can't be told apart from a real zero.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * No fields are mapped for element names s3 or s10. Because strict is false, such elements are
 * ignored if they appear.
 */
@Root(name = "sr", strict = false)
class SortingValues {
    @field:Element(name = "s1", required = false)
    var bestMatch: Double = 0.0

    @field:Element(name = "s2", required = false)
    var newest: Double = 0.0

    @field:Element(name = "s4", required = false)
    var distance: Double = 0.0

    @field:Element(name = "s5", required = false)
    var popularity: Double = 0.0

    @field:Element(name = "s6", required = false)
    var averageProductPrice: Double = 0.0

    @field:Element(name = "s7", required = false)
    var deliveryCosts: Double = 0.0

    @field:Element(name = "s8", required = false)
    var minimalCosts: Double = 0.0

    @field:Element(name = "s9", required = false)
    var averageDeliveryTime: Double = 0.0

    @field:Element(name = "s11", required = false)
    var bestMatchPickup: Double = 0.0

    @field:Element(name = "s12", required = false)
    var averageRating: Double = 0.0
}
