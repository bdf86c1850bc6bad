package com.telvinor.android.core.tipping.model

/**
 * UI form of a tipping sub payment method (for example a bank): display text and the value sent
 * with the tip. A data class, so a stored recently used bank matches an offered one by content.
 */
data class TippingSubPaymentMethodUiModel(val text: String, val value: String)
