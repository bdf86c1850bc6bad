/*
 * Holds an allowance card's title, description, drawable icon and optional reference.
 */
package com.telvinor.android.checkout.paymentmethod.uimodel

import androidx.annotation.DrawableRes

data class AllowanceCardUiModel(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val reference: String?
)
