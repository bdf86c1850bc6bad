/*
 * Holds a voucher card's discount text, name and drawable icon resource.
 */
package com.telvinor.android.checkout.paymentmethod.uimodel

import androidx.annotation.DrawableRes

data class VoucherCardUiModel(
    val discount: String,
    val name: String,
    @DrawableRes val icon: Int
)
