/*
 * Maps the "tip" element of an order-details response into OrderDetailsTippingStatus. resolve
 * returns null when amount or expired is absent.
 */
package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "tip", strict = false)
class OrderDetailsTippingStatusResult {
    @field:Element(name = "am", required = false)
    var amount: BigDecimal? = null

    @field:Element(name = "ex", required = false)
    var expired: Int? = null

    fun resolve(): OrderDetailsTippingStatus? = runCatching {
        OrderDetailsTippingStatus(
            amount = amount!!,
            expired = expired!! == TIPPING_EXPIRED_FOR_ORDER
        )
    }.getOrNull()
}

/**
 * The "ex" value that marks tipping as expired for the order. Any other present value means not
 * expired.
 */
const val TIPPING_EXPIRED_FOR_ORDER = 1
