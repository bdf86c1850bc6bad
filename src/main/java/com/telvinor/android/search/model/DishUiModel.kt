/*
 * Groups one dish search result with its display strings, restaurant identity, status, extra info
 * entries and numeric delivery, timing and rating values.
 */
package com.telvinor.android.search.model

import java.math.BigDecimal

/**
 * Money fields use BigDecimal to avoid binary rounding; restaurantTotalRatings is the only
 * nullable field, and equality compares every field.
 */
data class DishUiModel(
    val id: String,
    val dishName: String,
    val restaurantId: String,
    val restaurantName: String,
    val price: String,
    val logoUrl: String,
    val restaurantRating: String,
    val restaurantTotalRatings: String?,
    val isNew: Boolean,
    val additionalInfo: List<AdditionalInfo>,
    val status: SearchItemStatus,
    val freeDeliveryMinOrderValue: BigDecimal,
    val deliveryFeeDefault: BigDecimal,
    val etaMin: Int,
    val etaMax: Int,
    val rating: Double,
    val ratingCount: Int,
    val minOrderValue: BigDecimal,
    val contentDescription: String
)
