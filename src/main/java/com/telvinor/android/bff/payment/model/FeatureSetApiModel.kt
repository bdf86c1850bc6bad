/*
 * Gson-mapped feature settings of a payment method: an optional amount-selection flag, which is
 * null when absent, and the JSON "items" list, read as sub-payment methods.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class FeatureSetApiModel(
    @SerializedName("isAmountSelectionEnabled")
    val isAmountSelectionEnabled: Boolean?,
    @SerializedName("items")
    val subPaymentMethods: List<SubPaymentMethodApiModel>
)
