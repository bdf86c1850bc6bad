/*
 * Holds a dynamic delivery fee token with its expiry time and reason, each read by Gson from the
 * same-named JSON key.
 */
package com.telvinor.android.repositories.deliveryarea.model

import com.google.gson.annotations.SerializedName

data class DeliveryCostTokenDataModel(
    @SerializedName("expiryTime")
    val expiryTime: Long,

    @SerializedName("token")
    val token: String,

    @SerializedName("reason")
    val reason: String,
)
