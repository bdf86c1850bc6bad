/*
 * Pairs a form card's description with its order mode and a validity flag.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.domain.ordermode.OrderMode

data class FormCardUiModel(
    val description: String,
    val orderMode: OrderMode,
    val isValid: Boolean
)
