package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

/**
 * One item of a payment method's feature set (for example a bank).
 */
data class SubPaymentMethodApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
