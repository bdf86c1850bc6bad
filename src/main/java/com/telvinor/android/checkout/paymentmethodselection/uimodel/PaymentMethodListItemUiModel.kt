/*
 * Describes one row in a payment method list: its icon, texts, display flags and availability.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel

import com.telvinor.android.common.uimodel.ImageUiModel

data class PaymentMethodListItemUiModel(
    val id: String,
    val icon: ImageUiModel,
    val title: String,
    val description: String?,
    val shouldShowCaret: Boolean,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val availability: Availability
) {
    /**
     * Only Unavailable carries a reason string, and Available is a single shared object.
     */
    sealed class Availability {
        object Available : Availability()
        data class Unavailable(val reason: String) : Availability()
    }
}
