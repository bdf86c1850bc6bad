/*
 * Shared pieces for the menu's product lists: a diff callback that decides when two rows are the
 * same item, a builder for the spoken description of an unselected side-dish choice, and an
 * abstract ListAdapter base that subclasses extend. The base keeps order mode, basket and menu
 * page data in mutable fields that subclasses read when they bind rows. updateOrderMode keeps this
 * adapter and the shared ProductState in step. menuPageData is lateinit, so it must be assigned
 * before getDiscountsDescriptions runs, or the access throws.
 */
package com.telvinor.android.menu.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.Category
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.menu.model.MenuViewType
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters
import java.math.BigDecimal
import java.util.Calendar

val productDiffCallback: DiffUtil.ItemCallback<MenuViewType> =
    object : DiffUtil.ItemCallback<MenuViewType>() {

        override fun areItemsTheSame(
            oldItem: MenuViewType,
            newItem: MenuViewType
        ): Boolean = when {
            // Groups count as the same row when their default size ids match, so two groups that
            // both have no default size (null == null) are also treated as one item.
            oldItem is ProductGroup && newItem is ProductGroup -> oldItem.defaultSize?.id == newItem.defaultSize?.id
            oldItem is Category && newItem is Category -> oldItem.id == newItem.id
            else -> oldItem::class == newItem::class
        }

        // A row is rebound only when equals reports a change, so contents comparison depends on
        // how each model implements equals.
        override fun areContentsTheSame(
            oldItem: MenuViewType,
            newItem: MenuViewType
        ): Boolean = oldItem == newItem
    }

internal fun getSidedishChoiceAccessibilityDescription(
    name: String,
    price: BigDecimal,
    infoWarningCD: String,
    excludedFromMinimum: Boolean,
    country: Country,
    language: Language
): String {
    val priceString = price.asCurrencyString(
        country,
        language
    ).toAccessibilityString()
    val unselected =
        TextProviderImpl.get(T.accessibility.general.unselected)
    val minimumExclusion =
        TextProviderImpl.get(T.menu.menu.minimum_exclusion)

    // The if expression is the last operand of the concatenation, so it appends either the
    // exclusion text or nothing. When excludedFromMinimum is false, the result ends with ", ".
    return "$unselected: $name, " +
        "$priceString. " +
        "$infoWarningCD, " +
        if (excludedFromMinimum) {
            minimumExclusion
        } else {
            ""
        }
}

abstract class BaseProductAdapter(
    val productState: ProductState
) : ListAdapter<MenuViewType, RecyclerView.ViewHolder>(productDiffCallback) {

    /**
     * Stays DELIVERY until updateOrderMode is called, which also copies the value into
     * productState.
     */
    var orderMode: OrderMode = OrderMode.DELIVERY
    var basket: Basket = Basket(mutableListOf())
    var isGroceryPartnerClosed: Boolean = false
    var alwaysShowProductInfoButton: Boolean = false

    lateinit var menuPageData: MenuPageData

    abstract fun getItems(): List<MenuViewType>
    abstract fun onSideDishSelected(selectedSideDishPosition: Int, nestedPosition: Int)
    abstract fun getMenuCardCategoryPositions(): List<Int>

    fun updateOrderMode(orderMode: OrderMode) {
        this.orderMode = orderMode
        productState.orderMode = orderMode
    }

    /**
     * Returns null when the group has no default size for this order mode. Otherwise it builds a
     * request for one unit of that size with no additions.
     */
    protected fun getDefaultAddToBasketParameters(productGroup: ProductGroup, orderMode: OrderMode): AddProductToBasketParameters? {
        return productGroup.getDefaultSizeByOrderMode(orderMode)?.id?.let { id ->
            AddProductToBasketParameters(
                productSizeId = id,
                additionIds = emptySet(),
                quantity = 1
            )
        }
    }

    fun getDiscountsDescriptions(
        productSizesIds: Set<String>,
        calendar: Calendar,
        orderMode: OrderMode
    ): List<String?> {
        // Keeps only PRODUCT, COMBINATION and NTH discounts. A description may be null, which is
        // why the list holds String?.
        return menuPageData.menu.getDiscountsByProductSizes(
            calendar,
            orderMode,
            productSizesIds
        )
            .filter {
                it.algorithmType == DiscountAbstract.AlgorithmType.PRODUCT ||
                    it.algorithmType == DiscountAbstract.AlgorithmType.COMBINATION ||
                    it.algorithmType == DiscountAbstract.AlgorithmType.NTH
            }.map { it.description }
    }
}
