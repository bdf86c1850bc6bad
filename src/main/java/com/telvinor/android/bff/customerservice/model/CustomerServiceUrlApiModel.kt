package com.telvinor.android.bff.customerservice.model

import com.google.gson.annotations.SerializedName

/**
 * The customer service contact page for product information questions.
 */
data class CustomerServiceUrlApiModel(
    @SerializedName("url")
    val url: String
)
