package com.telvinor.android.checkout.recurringpaymentauthentication

/**
 * Texts of the password screen shown before saved payment details are used.
 */
data class RecurringPaymentAuthenticationUiModel(
    val title: String,
    val description: String,
    val passwordLabel: String,
    val passwordPlaceholder: String,
    val forgotPasswordLink: String,
    val buttonText: String
)
