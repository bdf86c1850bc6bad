/*
 * Maps a "ddf" element to a token and a ttl value; absent elements leave an empty token and a zero
 * ttl.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ddf", strict = false)
class DynamicDeliveryFeeTokenApiModel {
    @field:Element(name = "tk", required = false)
    var token: String = ""

    @field:Element(name = "ttl", required = false)
    var ttl: BigDecimal = BigDecimal.ZERO
}
