/*
 * Holds one restaurant as a search result, with value equality and copy from the data class. Money
 * amounts use BigDecimal for exact decimal values, and distanceMetres is the only field that may
 * be null.
 */
package com.telvinor.android.domain.search.models

import java.math.BigDecimal

data class SearchRestaurantDomainModel(
    val id: String,
    val address: String,
    val branchName: String,
    val cuisineTypes: List<CuisineDomainModel>,
    val logoUrl: String,
    val name: String,
    val primarySlug: String,
    val isNew: Boolean,
    val rating: Double,
    val ratingCount: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal,
    val distanceMetres: Int?,
    val duration: Int,
    val status: Status,
    val minOrderValue: BigDecimal,
    val supportsDiscounts: Boolean,
    val supportsStampCards: Boolean,
    val eta: EtaDomainModel,
)
