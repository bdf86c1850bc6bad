/*
 * XML model of one payment method, with an id plus a fixed and a percentage transaction cost.
 * Missing elements keep the defaults of an empty id and BigDecimal.ZERO.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "me", strict = false)
class RestaurantPaymentDataModel {

    @field:Element(name = "mi", required = false)
    var id = ""

    @field:Element(name = "mt", required = false)
    var transactionFixed: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "mf", required = false)
    var transactionPercentage: BigDecimal = BigDecimal.ZERO
}
