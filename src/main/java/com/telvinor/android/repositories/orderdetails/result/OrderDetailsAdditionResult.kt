package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One side dish of an ordered product ("sd"): id, name and price.
 */
@Root(name = "sd", strict = false)
class OrderDetailsAdditionResult {

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    /**
     * Parsed as BigDecimal, so the price keeps its decimal digits exactly.
     */
    @field:Element(name = "pc", required = false)
    var price: BigDecimal? = null

    /**
     * Null when the id, name or price is missing.
     */
    fun resolve(): OrderDetailsProductAddition? {
        // Any missing field makes the whole addition null. A price of zero still counts as
        // present.
        return OrderDetailsProductAddition(
            additionId = id ?: return null,
            name = name ?: return null,
            price = price ?: return null
        )
    }
}
