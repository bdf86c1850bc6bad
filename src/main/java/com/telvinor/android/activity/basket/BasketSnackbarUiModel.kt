/*
 * Carries a basket snackbar's type plus optional extras: a basket that can be restored, whether
 * the current basket is empty, and whether undo scrolls up.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.domain.basket.model.Basket

data class BasketSnackbarUiModel(
    val type: Type,
    val restorableBasket: Basket? = null,
    val isCurrentBasketEmpty: Boolean? = null,
    val scrollUpOnUndoClick: Boolean? = null
) {

    enum class Type {

        DELETE_PRODUCT,
        SWITCH_TO_DELIVERY
    }
}
