/*
 * Carries one restaurant search result ready for display, pairing preformatted strings such as
 * rating text, cuisines and content description with raw values: BigDecimal money amounts, ETA
 * bounds, a numeric rating and count. totalRatings and badgeText may be null.
 */
package com.telvinor.android.search.model

import java.math.BigDecimal

data class RestaurantUiModel(
    val id: String,
    val name: String,
    val logoUrl: String,
    val restaurantRating: String,
    val totalRatings: String?,
    val badgeText: String?,
    val additionalInfo: List<AdditionalInfo>,
    val cuisines: String,
    val status: SearchItemStatus,
    val freeDeliveryMinOrderValue: BigDecimal,
    val deliveryFeeDefault: BigDecimal,
    val etaMin: Int,
    val etaMax: Int,
    val rating: Double,
    val ratingCount: Int,
    val partnerType: PartnerTypeUiModel,
    val isNew: Boolean,
    val minOrderValue: BigDecimal,
    val contentDescription: String,
)
