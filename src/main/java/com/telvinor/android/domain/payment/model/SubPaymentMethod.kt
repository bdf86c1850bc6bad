package com.telvinor.android.domain.payment.model

/**
 * An option inside an online payment method, such as one bank of iDEAL. name is the displayName
 * under the name the checkout screens read.
 */
data class SubPaymentMethod(
    val id: String,
    val displayName: String,
) {
    /**
     * Computed rather than stored, so it always equals displayName and plays no part in equals or
     * copy.
     */
    val name: String get() = displayName
}
