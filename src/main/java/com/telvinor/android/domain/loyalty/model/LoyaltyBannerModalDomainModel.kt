/*
 * Groups the title, body paragraphs, button and icon content of a loyalty banner modal.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerModalDomainModel(
    val title: LoyaltyBannerTextDomainModel,
    val body: List<LoyaltyBannerTextDomainModel>,
    val button: LoyaltyBannerTextDomainModel,
    val icon: LoyaltyBannerIconDomainModel
)
