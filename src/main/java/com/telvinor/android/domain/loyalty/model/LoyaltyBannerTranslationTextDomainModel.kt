/*
 * Pairs one language string with the text shown in it.
 */
package com.telvinor.android.domain.loyalty.model

data class LoyaltyBannerTranslationTextDomainModel(
    val language: String,
    val text: String
)
