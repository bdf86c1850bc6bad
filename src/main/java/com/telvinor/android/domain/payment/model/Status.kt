/*
 * Availability state, with an optional reason and an optional estimated processing time.
 */
package com.telvinor.android.domain.payment.model

data class Status(
    val isAvailable: Boolean,
    val reason: String?,
    val estimatedProcessingTime: Long?,
)
