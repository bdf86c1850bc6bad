/*
 * Parses an XML product element with Simple XML into nullable fields, and derives an order mode, a
 * list of size ids and a list of addition group ids from them. Sizes are nested ProductLegacy
 * entries read from the same element shape, so one class describes both a product and each of its
 * sizes.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false makes the parser skip unknown elements instead of failing.
 */
@Root(strict = false, name = "pr")
class ProductLegacy {

    @field:Element(required = false, name = "ds")
    var description: String? = null

    @field:Element(required = false, name = "id")
    var id: String? = null

    @field:Element(required = false, name = "pu")
    var imagePath: String? = null

    @field:Element(required = false, name = "nm")
    var name: String? = null

    @field:Element(required = false, name = "av")
    var available: Int? = null

    @field:Element(required = false, name = "pc")
    var deliveryPrice: BigDecimal? = null

    @field:Element(required = false, name = "tc")
    var pickupPrice: BigDecimal? = null

    /**
     * Each "pr" entry inside "sz" is parsed as a full ProductLegacy.
     */
    @field:ElementList(required = false, name = "sz", entry = "pr")
    var sizes: ArrayList<ProductLegacy>? = null

    @field:ElementList(required = false, name = "ss", entry = "sz")
    var additionGroups: ArrayList<AdditionGroupLegacy>? = null

    @field:Element(required = false, name = "xfm")
    var xfm: Int? = null

    @field:Element(required = false, name = "fai")
    var foodInformation: FoodInformationLegacy? = null

    @field:Element(required = false, name = "ah")
    var orderMethod: Int? = null

    /**
     * Maps orderMethod codes 1, 2 and 3 to delivery, delivery and pickup, and pickup; null or any
     * other value yields null.
     */
    fun getOrderMode(): OrderMode? {
        return when (orderMethod) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> null
        }
    }

    /**
     * The product's own id comes first, then each size's id in list order, with null ids skipped.
     * For example, id "A" with sizes "B" and null gives [A, B]. Sizes of sizes are not read.
     */
    fun getProductSizeIds(): ArrayList<String> {
        val sizeIds = arrayListOf<String>()

        id?.let { sizeIds.add(it) }
        if (sizes?.isNotEmpty() == true) {
            sizes?.forEach {
                it.id?.let { it1 -> sizeIds.add(it1) }
            }
        }
        return sizeIds
    }

    /**
     * Adds whatever each group's getId() returns, in list order; a null or empty list gives an
     * empty result.
     */
    fun getAdditionGroupIds(): ArrayList<String> {
        val additionGroupsIds = arrayListOf<String>()

        if (additionGroups?.isNotEmpty() == true) {
            additionGroups?.forEach { group ->
                group.getId().let { additionGroupsIds.add(it) }
            }
        }
        return additionGroupsIds
    }
}
