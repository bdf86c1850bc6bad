/*
 * Loyalty banner icon given by a tint string and a value string.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerIconDomainModel(
    val tint: String,
    val value: String
)
