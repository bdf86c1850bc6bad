/*
 * Background of a loyalty banner, given as an icon string and a color string.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerBackgroundDomainModel(
    val icon: String,
    val color: String
)
