/*
 * Accessibility text of a loyalty banner, held as a list of translations.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerAccessibilityTextDomainModel(
    val text: List<LoyaltyBannerTranslationTextDomainModel>
)
