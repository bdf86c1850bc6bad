/*
 * Full copy of a loyalty banner: icons, background, texts with their accessibility variants, and
 * an optional modal.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerCopyDomainModel(
    val icon: LoyaltyBannerIconDomainModel?,
    val iconVariant: LoyaltyBannerIconDomainModel?,
    val background: LoyaltyBannerBackgroundDomainModel,
    val title: LoyaltyBannerTextDomainModel,
    val titleAccessibility: LoyaltyBannerAccessibilityTextDomainModel,
    val subtitle: LoyaltyBannerTextDomainModel,
    val subtitleAccessibility: LoyaltyBannerAccessibilityTextDomainModel,
    val footer: LoyaltyBannerTextDomainModel,
    val footerAccessibility: LoyaltyBannerAccessibilityTextDomainModel,
    val modal: LoyaltyBannerModalDomainModel?,
)
