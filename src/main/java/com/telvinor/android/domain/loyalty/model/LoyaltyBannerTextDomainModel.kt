/*
 * Holds one styled text element: color, style and its per-language translations.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerTextDomainModel(
    val color: String,
    val style: String,
    val text: List<LoyaltyBannerTranslationTextDomainModel>
)
