/*
 * Carries the display state of a payment method card: an image, texts that may be absent, a
 * completion flag and the recurring-payment switch state.
 */
package com.telvinor.android.checkout.paymentmethod.uimodel

import com.telvinor.android.common.uimodel.ImageUiModel

data class PaymentMethodCardUiModel(
    val title: String,
    val icon: ImageUiModel,
    val description: String?,
    val extraInfo: String?,
    val completed: Boolean,
    val buttonText: String?,
    val recurringPaymentSwitchText: String?,
    val recurringPaymentSwitchState: Boolean
)
