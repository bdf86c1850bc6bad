/*
 * Feature flags for a payment method; subPaymentMethods may be null rather than empty.
 */
package com.telvinor.android.data.payment.model

data class FeatureDataModel(
    val isAmountSelectionEnabled: Boolean,
    val subPaymentMethods: List<SubPaymentMethodDataModel>?
)
