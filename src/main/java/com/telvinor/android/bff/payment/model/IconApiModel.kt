/*
 * Icon reference for a payment method: an image URL with its MIME type.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class IconApiModel(
    @SerializedName("mimeType")
    val mimeType: String,
    @SerializedName("url")
    val url: String
)
