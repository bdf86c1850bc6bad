/*
 * Holds one saved favorite's identity, display text, location and cuisines as an immutable value.
 */
package com.telvinor.android.domain.favorite.model

data class FavoriteDomainModel(
    val id: String,
    val name: String,
    val logoURL: String? = null,
    val address: String? = null,
    val postcode: String? = null,
    val currentFormattedAddress: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val deliveryAreaId: String? = null,
    val countryInternalCode: String,
    val cuisineIds: List<Int>,
    val dateAdded: Long = System.currentTimeMillis()
)
