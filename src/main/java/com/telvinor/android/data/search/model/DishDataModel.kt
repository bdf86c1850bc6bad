/*
 * Immutable record of one dish in search results, joining the dish's availability and price with
 * details of the restaurant selling it.
 */
package com.telvinor.android.data.search.model

import java.math.BigDecimal

/**
 * Distance, next available hour and free-delivery minimum are nullable, and money uses BigDecimal,
 * so equality also compares scale.
 */
data class DishDataModel(
    val id: String,
    val imageUrl: String,
    val isAvailable: Boolean,
    val isAvailableForPreOrder: Boolean,
    val name: String,
    val nextAvailableHour: String?,
    val price: BigDecimal,
    val restaurantAddress: String,
    val restaurantBranchName: String,
    val restaurantId: String,
    val restaurantName: String,
    val isRestaurantNew: Boolean,
    val primarySlug: String,
    val restaurantRating: Double,
    val restaurantRatingCount: Int,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal?,
    val minOrderValue: BigDecimal,
    val eta: EtaDataModel
)
