package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.menu.model.Addition
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.menu.util.getPrice
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import java.math.BigDecimal
import java.util.Calendar

/**
 * A BasketProduct is container with details regarding one specified product in the basket.
 * Properties:
 * productGroup: reference to the [ProductGroup]
 * productSize: reference to the [ProductSize]
 * additions: selected [Addition]s from product
 * amount: how many instances from the specified product are ordered
 * isAvailable: true unless the category of the product is closed
 */
class BasketProduct @JvmOverloads constructor(
        val productGroup: ProductGroup,
        val productSize: ProductSize,
        val additions: Set<Addition>? = null) {

    val productId: String
        get() = productGroup.id

    val sizeId: String
        get() = productSize.id

    val name: String
        get() = productGroup.name

    val isExcludedFromMinCost: Boolean
        get() = productSize.isExcludedFromMinCost

    /**
     * Starts at one, and getPrice ignores it, so callers must multiply by amount themselves.
     */
    var amount = 1

    /**
     * Recomputed from the category's opening status on every read, so the value always follows the
     * category. Any status other than CLOSED counts as available.
     */
    var isAvailable: Boolean = false
        get() = productGroup.category.openingStatus != OpeningStatus.CLOSED
        private set

    val categoryName: String
        get() = productGroup.category.name

    fun isOrderModeSupported(orderMode: OrderMode) = productSize.isOrderModeSupported(orderMode)

    /**
     * By default, the  price of the product includes the price of the selected additions
     * @param orderMode DeliveryType order mode to get the price for.
     * @param includeAdditions if true adds the addition prices to the price of the productSize, otherwise excludes it.
     * @return product price with or without additions
     */
    fun getPrice(orderMode: OrderMode, includeAdditions: Boolean = true): BigDecimal {
        // An unsupported order mode gives zero for the whole product, and the additions are not
        // counted either.
        if (!productSize.isOrderModeSupported(orderMode)) {
            return BigDecimal.ZERO
        }
        // BigDecimal is immutable, so each += makes a new value. For example, a size at 5.00 with
        // additions at 0.50 and 1.00 gives 6.50.
        var price = productSize.getPrice(orderMode)
        if (includeAdditions) {
            // With null or empty additions, only the size price is returned.
            additions?.forEach {
                price += it.getPrice(orderMode)
            }
        }
        return price
    }

    /**
     * Delegates to the category, so every product in one category reports the same status for a
     * given time.
     */
    fun getOpeningStatus(orderTime: Calendar): OpeningStatus {
        return productGroup.category.getOpeningStatus(orderTime)
    }
}
