/*
 * Describes one payment method with its type, availability, features and icon.
 */
package com.telvinor.android.data.payment.model

data class PaymentMethodDataModel(
    val id: String,
    val slug: String,
    val supportsRecurringPayment: Boolean,
    val type: PaymentTypeDataModel,
    val status: StatusDataModel,
    val orderModes: Set<OrderModeDataModel> = emptySet(),
    val feature: FeatureDataModel,
    val icon: IconDataModel?,
    val statusEndpoint: String?,
    val enabledFeeTypes: Set<FeeTypeDataModel>? = null
)
