/*
 * Parses a menu whose "cs" container holds categories and two discount lists, and exposes
 * flattened views built from it. Each derived property builds a new list on every read: products
 * from categories, productsAndSizes adding sizes, additionGroups from productsAndSizes, and
 * additions from those groups, so reading additions walks the whole tree again each time.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "mc", strict = false)
class MenuLegacy : RequestResult() {

    @Root(name = "cs", strict = false)
    class Container {
        // <cs><ct>
        @get:ElementList(entry = "ct", inline = true, required = false)
        @set:ElementList(entry = "ct", inline = true, required = false)
        var categories: ArrayList<CategoryLegacy>? = null

        // <cs><ks><kk>
        @get:ElementList(entry = "kk", name = "ks", required = false)
        @set:ElementList(entry = "kk", name = "ks", required = false)
        var currentDiscounts: ArrayList<DiscountLegacy>? = null

        // <cs><ak><kk>
        @get:ElementList(entry = "kk", name = "ak", required = false)
        @set:ElementList(entry = "kk", name = "ak", required = false)
        var allDiscounts: ArrayList<DiscountLegacy>? = null
    }

    /**
     * Every property except plasticBagData reads through this. When it is null, categories and
     * discounts are null and the derived lists are empty.
     */
    @get:Element(name = "cs", required = false)
    @set:Element(name = "cs", required = false)
    var container: Container? = null

    // This will be the fake field to get categories directly
    var categories: ArrayList<CategoryLegacy>? = null
        get() = container?.categories

    // This will return all discounts
    var discounts: ArrayList<DiscountLegacy>? = null
        get() = container?.allDiscounts

    /**
     * Kept as a list to match the XML, though plasticBag reads only its first entry. The internal
     * modifier keeps the raw list inside the module.
     */
    @get:ElementList(name = "ap", required = false)
    @set:ElementList(name = "ap", required = false)
    internal var plasticBagData: ArrayList<PlasticBagLegacy>? = null

    val plasticBag: PlasticBagLegacy?
        get() = plasticBagData?.firstOrNull()

    /**
     * Categories are null when the "cs" element was not parsed, and the result is then empty.
     * A category with null products is skipped.
     */
    val products: ArrayList<ProductLegacy>
        get() = ArrayList<ProductLegacy>().also {
            categories?.mapNotNull { category -> category.products }?.forEach { products ->
                it.addAll(products)
            }
        }

    val productsAndSizes: ArrayList<ProductLegacy>
        get() {
            val allProducts = ArrayList<ProductLegacy>()
            // Each product is followed by its sizes: [P1 with sizes S1, S2, then P2] gives [P1,
            // S1, S2, P2]. Sizes of sizes are not visited.
            categories?.forEach { category ->
                category.products?.forEach { product ->
                    allProducts.add(product)
                    product.sizes?.let {
                        allProducts.addAll(it)
                    }
                }
            }
            return allProducts
        }

    val additionGroups: ArrayList<AdditionGroupLegacy>
        get() {
            val allAdditionGroupList = ArrayList<AdditionGroupLegacy>()
            // Includes groups attached to sizes, kept in order, and no duplicates are removed.
            productsAndSizes.forEach {
                it.additionGroups?.let { list ->
                    allAdditionGroupList.addAll(list)
                }
            }
            return allAdditionGroupList
        }

    val additions: ArrayList<AdditionProductLegacy>
        get() = ArrayList<AdditionProductLegacy>().also {
            // Groups with null additions are skipped.
            additionGroups.mapNotNull { group -> group.additions }.forEach { additionsList ->
                it.addAll(additionsList)
            }
        }
}
