/*
 * Describes which checkout call-to-action button to show: a plain text button or a Google Pay
 * button with the order total.
 */
package com.telvinor.android.checkout.overview.uimodel

sealed class CheckoutCtaUiModel {
    data class RegularButton(val text: CharSequence, val contentDescription: String) : CheckoutCtaUiModel()
    data class GooglePayButton(val drawableRes: Int, val totalAmountTitle: String, val totalAmount: String, val contentDescription: String) :
        CheckoutCtaUiModel()
}
