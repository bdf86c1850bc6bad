/*
 * Payment-methods response: an integer selected field alongside the list of method descriptions.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodsApiModel(
    @SerializedName("selected")
    val selected: Int,
    @SerializedName("methods")
    val methods: List<PaymentMethodApiModel>
)
