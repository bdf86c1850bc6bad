/*
 * Holds the basket list rows, the checkout button state and the total shown on that button.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

data class BasketUiModel(
    val listItems: List<BasketListItemUiModel>,
    val orderButtonState: OrderButtonState,
    val totalPriceText: String
) {

    /**
     * $total becomes the total in parentheses: "12,50" gives "(12,50)".
     */
    val orderButtonText: String
        get() = TextProviderImpl.get(T.basket.cta.gotocheckout)
            .replace("\$total", "($totalPriceText)")

    enum class OrderButtonState {
        ORDER_ENABLED,
        ORDER_DISABLED,
        ADD_MORE_ITEMS,
        HIDE
    }
}
