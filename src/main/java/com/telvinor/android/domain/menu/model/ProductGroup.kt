package com.telvinor.android.domain.menu.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable

/**
 * A product as the menu lists it: one name and picture with one or more sizes (productSizes, keyed
 * by size id, in menu order). The first size is the default one.
 */
data class ProductGroup(
    val id: String,
    val name: String,
    val description: String? = null,
    val imagePath: String? = null,
    val category: Category,
    val productSizes: Map<String, ProductSize>,
    val productSizesIds: List<String> = productSizes.keys.toList(),
    val foodInformation: FoodInformation? = null,
) : MenuViewType, Serializable {

    /**
     * Set by the menu screen while the group is the target of a search or deep link; not part of
     * equality.
     */
    @Transient
    var isHighlighted: Boolean = false

    /**
     * A group can be ordered while its category is open.
     */
    val isAvailable: Boolean
        get() = category.isAvailable

    /**
     * Throws NoSuchElementException when productSizes is empty; first means first in the map's
     * iteration order.
     */
    val defaultSize: ProductSize
        get() = productSizes.values.first()

    /**
     * Keeps menu order and may be empty, which getDefaultSizeByOrderMode turns into null.
     */
    fun getProductSizesByOrderMode(orderMode: OrderMode): List<ProductSize> =
        productSizes.values.filter { it.isOrderModeSupported(orderMode) }

    /**
     * The first size offered in the given order mode, or null when none is.
     */
    fun getDefaultSizeByOrderMode(orderMode: OrderMode): ProductSize? =
        getProductSizesByOrderMode(orderMode).firstOrNull()

    companion object {
        // A fixed id keeps serialized groups readable after compatible class changes;
        // isHighlighted is @Transient and comes back false.
        private const val serialVersionUID = -1L
    }
}
