/*
 * One restaurant entry from search results, as an immutable value; the fee and order-value fields
 * use BigDecimal, and cuisine types and ETA are nested models.
 */
package com.telvinor.android.data.search.model

import java.math.BigDecimal

/**
 * Only freeDeliveryMinOrderValue, distanceMetres and nextOpeningHour are nullable; equality
 * compares every constructor property.
 */
data class SearchRestaurantDataModel(
    val address: String,
    val branchName: String,
    val cuisineTypes: List<CuisineDataModel>,
    val id: String,
    val logoUrl: String,
    val name: String,
    val primarySlug: String,
    val isNew: Boolean,
    val rating: Double,
    val ratingCount: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal?,
    val distanceMetres: Int?,
    val duration: Int,
    val isOpenForOrder: Boolean,
    val isOpenForPreorder: Boolean,
    val minOrderValue: BigDecimal,
    val nextOpeningHour: String?,
    val supportsDiscounts: Boolean,
    val supportsStampCards: Boolean,
    val eta: EtaDataModel,
)
