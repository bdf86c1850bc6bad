/*
 * Pairs a payment method's display name with its icon image model.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.uimodel.ImageUiModel

data class PaymentMethodUiModel(
    val name: String,
    val icon: ImageUiModel
)
