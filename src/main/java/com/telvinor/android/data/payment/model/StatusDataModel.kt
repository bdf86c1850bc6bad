/*
 * Availability flag plus an optional reason and processing time, each possibly null.
 */
package com.telvinor.android.data.payment.model

data class StatusDataModel(
    val isAvailable: Boolean,
    val reason: String?,
    val estimatedProcessingTime: Long?
)
