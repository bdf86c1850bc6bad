/*
 * Defines the discount that applies to single products: every constructor value goes unchanged to
 * DiscountAbstract, and only algorithmType is fixed, to PRODUCT.
 */
package com.telvinor.android.domain.menu.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

/**
 * A discount on single products.
 */
class ProductDiscount(
    id: String,
    name: String,
    description: String,
    calculationType: DiscountAbstract.CalculationType?,
    amount: BigDecimal,
    isAdditionIncluded: Boolean,
    orderMode: OrderMode?,
    weekday: Int,
    sizeIds2D: List<List<String>>,
) : DiscountAbstract(id, name, description, calculationType, amount, isAdditionIncluded, orderMode, weekday, sizeIds2D) {
    /**
     * A getter rather than a stored value, so it already answers PRODUCT if it is read while
     * DiscountAbstract is still being constructed.
     */
    override val algorithmType: DiscountAbstract.AlgorithmType get() = DiscountAbstract.AlgorithmType.PRODUCT
}
