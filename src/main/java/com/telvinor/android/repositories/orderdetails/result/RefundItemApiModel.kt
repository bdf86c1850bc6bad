/*
 * Binds one refund item XML element to nullable fields with Simple XML; strict = false skips
 * unknown child elements, and required = false leaves missing ones null.
 */
package com.telvinor.android.repositories.orderdetails.result

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "it", strict = false)
class RefundItemApiModel {
    @field:Element(name = "nm", required = false)
    var itemName: String? = null

    @field:Element(name = "qt", required = false)
    var itemQuantity: Int? = null

    @field:Element(name = "id", required = false)
    var itemId: String? = null

    @field:Element(name = "tt", required = false)
    var itemTotal: BigDecimal? = null
}
