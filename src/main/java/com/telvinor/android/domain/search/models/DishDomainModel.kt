/*
 * Describes one dish search result together with details of the restaurant that serves it.
 */
package com.telvinor.android.domain.search.models

import java.math.BigDecimal

/**
 * Money values such as price and fees use BigDecimal, distanceMetres may be null, and eta nests an
 * EtaDomainModel with min and max.
 */
data class DishDomainModel(
    val id: String,
    val imageUrl: String,
    val name: String,
    val price: BigDecimal,
    val restaurantAddress: String,
    val restaurantBranchName: String,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantIsNew: Boolean,
    val status: Status,
    val primarySlug: String,
    val restaurantRating: Double,
    val restaurantRatingCount: Int,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal,
    val minOrderValue: BigDecimal,
    val eta: EtaDomainModel,
)
