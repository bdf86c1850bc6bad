/*
 * Loyalty banner with an optional position and copy; both default to null.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerDomainModel(
    val position: Int? = null,
    val copy: LoyaltyBannerCopyDomainModel? = null
)
