/*
 * Availability state of a payment method, with an optional reason and an optional estimated
 * processing time held as a Long.
 */
package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class StatusApiModel(
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("estimatedProcessingTime")
    val estimatedProcessingTime: Long?
)
