/*
 * Holds one refund from the wrapped "rfs" list of an order-details response. OrderDetailsResult
 * matches its reason and passes it to a RefundMapper.
 */
package com.telvinor.android.repositories.orderdetails.result

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "rf", strict = false)
class RefundApiModel {
    @field:Element(name = "rs", required = false)
    var reason: String? = null

    @field:ElementList(name = "its", required = false)
    var refundedItems: List<RefundItemApiModel>? = null

    @field:Element(name = "tt", required = false)
    var refundedAmount: BigDecimal? = null
}
