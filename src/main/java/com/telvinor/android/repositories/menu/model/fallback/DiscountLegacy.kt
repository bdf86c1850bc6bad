/*
 * Binds a discount element to mutable fields whose initial values stand when an element is
 * missing, and derives an identity string, product ID groups, an order mode and a calculation type
 * from them. The derived values are recomputed from the fields on each read, so later changes to
 * productIds or the amounts show up in id and calculationType.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict set to false, child elements not mapped here are ignored instead of failing the
 * parse.
 */
@Root(name = "kk", strict = false)
class DiscountLegacy {

    /**
     * Concatenates fields with no separators. For example, productIds ["a", "", "b", "c"]
     * contributes "abc". A null productIds contributes nothing.
     */
    val id get() = name + type + weekday + amount + productIdGroups?.flatten()
        ?.joinToString(separator = "") + orderModeInt

    @field:Element(name = "nm", required = false)
    var name = ""

    @field:Element(name = "tp", required = false)
    var type = -1

    @field:Element(name="wd", required=false)
    var weekday = -1

    @field:Element(name = "ds", required = false)
    var description = ""

    @field:Element(name = "pr", required = false)
    var price = BigDecimal(0)

    @field:Element(name = "da", required = false)
    var amount = BigDecimal(0)

    @field:Element(name = "do", required = false)
    var minimumAmount: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "dp", required = false)
    var percentage = BigDecimal(0)

    @field:ElementList(entry = "ki", name = "kg", required = false)
    var productIds: ArrayList<String>? = null

    // Splits productIds into groups separated by blank entries
    fun hackProductIdGroups(): ArrayList<ArrayList<String>> {
        val list = arrayListOf<ArrayList<String>>()
        var group = arrayListOf<String>()
        // productIds is null when the "kg" element is absent, which gives no groups.
        productIds?.forEach {
            if (it.isNullOrBlank()) {
                // Leading or repeated blanks yield no empty groups: ["a", "", "", "b", " "] gives
                // [["a"], ["b"]], since isNullOrBlank also treats whitespace-only entries as
                // separators.
                if (group.isNotEmpty()) {
                    list.add(group)
                }
                // A fresh list is needed because the previous one is now held by list.
                group = arrayListOf()
            } else {
                group.add(it)
            }
        }
        // The last group has no blank after it, so it is added here.
        if (group.isNotEmpty()) {
            list.add(group)
        }
        return list
    }

    val productIdGroups: ArrayList<ArrayList<String>>
        get() = hackProductIdGroups()

    @field:Element(name = "en", required = false)
    var repeat: Int = 0

    @field:Element(name = "is", required = false)
    var calculateAdditions: Int = 0

    @field:Element(name = "ddm", required = false)
    var orderModeInt = 0

    val orderMode: OrderMode?
        get() = when (orderModeInt) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> null
        }

    @field:Element(name = "dn", required = false)
    var productNumber: Int = 0

    val calculationType: DiscountAbstract.CalculationType?
        get() = when {
            price.compareTo(BigDecimal(0)) != 0 -> DiscountAbstract.CalculationType.SPECIAL_PRICE
            percentage.compareTo(BigDecimal(0)) != 0 -> DiscountAbstract.CalculationType.PERCENTAGE
            amount.compareTo(BigDecimal(0)) != 0 -> DiscountAbstract.CalculationType.AMOUNT
            else -> null
        }
}
