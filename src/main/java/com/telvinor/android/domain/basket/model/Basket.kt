/*
 * Holds an ordered, mutable product list and exposes it as a read-only List through delegation.
 * Reads such as get, count and iteration hit the backing list, while changes go through the add
 * and remove methods. Equality, hashing and copying depend on that list alone.
 */
package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.ordertime.UnavailableProduct
import java.util.Calendar

data class Basket(val products: MutableList<Product> = mutableListOf()) : List<Product> by products {
    fun addProduct(product: Product, index: Int? = null) {
        when (index) {
            null -> {
                // Scans from the end for the last entry with the same product-and-choices id;
                // after previous(), nextIndex() is that entry's position.
                val indexItem: ListIterator<Product> = products.listIterator(products.size)
                var foundIndex = -1
                while (indexItem.hasPrevious()) {
                    val item = indexItem.previous()
                    if (item.productAndChoicesIds == product.productAndChoicesIds) {
                        foundIndex = indexItem.nextIndex()
                        break
                    }
                }
                if (foundIndex == -1) {
                    products.add(product)
                } else {
                    // On a match, the existing entry is inserted again right after it, so
                    // identical items stay adjacent. For example, adding A to [A, B, A] gives [A,
                    // B, A, A].
                    products.add(foundIndex + 1, get(foundIndex))
                }
            }
            else -> products.add(index, product)
        }
    }

    fun copy(): Basket {
        // The copy is shallow: adding or removing on either basket leaves the other unchanged, but
        // the Product objects are shared.
        return Basket(products.toMutableList())
    }

    fun removeProduct(product: Product) {
        // Removes only the first equal entry, so one of several duplicates.
        products.remove(product)
    }

    fun removeAllOfProduct(productAndChoicesIds: String) {
        products.removeAll { product -> product.productAndChoicesIds == productAndChoicesIds }
    }

    /**
     * Get a list of unavailable products within the basket.
     * An product get unavailable if it has an availability:
     *
     * -If the current date is not within the products times windows
     */
    fun getUnavailableProducts(serverTime: Calendar, currentDeliveryTime: Calendar): List<UnavailableProduct> {
        val unavailableProducts = ArrayList<UnavailableProduct>()
        // Products without availability times count as available. Otherwise a non-null reason from
        // the check marks the product as unavailable, and the results keep basket order.
        forEach { product ->
            val reason = if (product.availabilityTimes == null) {
                null
            } else {
                product.checkAvailableWithinDeliveryTime(serverTime, currentDeliveryTime)
            }
            val unavailableProduct = reason?.let {
                UnavailableProduct(
                    product.selectedSize.sizeid,
                    product.name,
                    it
                )
            }
            if (unavailableProduct != null) {
                unavailableProducts.add(unavailableProduct)
            }
        }
        return unavailableProducts
    }

    /**
     * Gets the product ids used for gtm.
     *
     * @return the product ids which are part of the basket
     */
    fun getProductIdsForGtm(): String {
        var productIdsString = ""
        for (product in this) {
            productIdsString = when {
                // The first id is taken whatever its length. Later ids are appended only while the
                // current length plus the id length stays under 100, with the hyphen not counted,
                // so the result can reach 100 characters. A skipped id does not block shorter ids
                // after it, and an empty basket gives "".
                productIdsString.isEmpty() -> {
                    product.id
                }
                productIdsString.length + product.id.length < MAX_CHARS_GTM_STRING -> {
                    "$productIdsString-${product.id}"
                }
                else -> {
                    productIdsString
                }
            }
        }
        return productIdsString
    }

    fun getProductCountById(itemId: String): Int {
        return count { product ->
            product.id == itemId
        }
    }

    /**
     * Compares against the backing list, so a Basket equals any list, Basket or plain, holding the
     * same products in the same order.
     */
    override fun equals(other: Any?) = (other == products)

    override fun hashCode() = products.hashCode()

    override fun toString(): String {
        return "Basket(products=$products)"
    }

    companion object {
        const val MAX_CHARS_GTM_STRING = 100
    }
}
