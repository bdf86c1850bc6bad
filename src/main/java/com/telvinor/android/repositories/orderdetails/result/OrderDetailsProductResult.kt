/*
 * Maps one "pr" element of an order-details response into an OrderDetailsProduct. Simple XML fills
 * the nullable fields, all optional, and resolve turns them into the model while calling each
 * addition's own resolve.
 */
package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "pr", strict = false)
class OrderDetailsProductResult {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var productName: String? = null

    @field:Element(name = "pc", required = false)
    var price: BigDecimal? = null

    @field:Element(name = "rmk", required = false)
    var remark: String? = null

    @field:Element(name = "isAutoAddProduct", required = false)
    var isAutoAddProduct: Int? = null

    @field:ElementList(inline = true, name = "sd", required = false)
    var additions: List<OrderDetailsAdditionResult>? = null

    /**
     * Yields null when id, name or price is missing, because runCatching catches the !! failure.
     * Additions that fail to resolve are dropped, and a missing list becomes empty.
     */
    fun resolve(): OrderDetailsProduct? = runCatching {
        OrderDetailsProduct(
            id!!,
            productName!!,
            price!!,
            remark,
            isAutoAddProduct == 1,
            additions?.mapNotNull { it.resolve() } ?: listOf()
        )
    }.getOrNull()
}
