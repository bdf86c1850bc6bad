/*
 * Gson-mapped description of one payment method. It combines the method's type, availability
 * status, supported order modes, feature set and icon, plus an optional status endpoint and fee
 * types.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

/**
 * enabledFeeTypes is read from the JSON "fees" key. Its null default only applies when the class
 * is built in Kotlin without that argument.
 */
data class PaymentMethodApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isRecurring")
    val isRecurring: Boolean,
    @SerializedName("type")
    val type: PaymentTypeApiModel,
    @SerializedName("status")
    val status: StatusApiModel,
    @SerializedName("orderModes")
    val orderModes: Set<OrderModeApiModel>,
    @SerializedName("featureSet")
    val featureSet: FeatureSetApiModel,
    @SerializedName("icon")
    val icon: IconApiModel,
    @SerializedName("statusEndpoint")
    val statusEndpoint: String?,
    @SerializedName("fees")
    val enabledFeeTypes: Set<FeeTypeApiModel>? = null
)
