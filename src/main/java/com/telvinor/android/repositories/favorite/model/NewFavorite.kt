/*
 * Holds one favorite in serializable form, keeping cuisine ids as one comma-separated string that
 * getCuisineIds parses just as the local mapper does.
 */
package com.telvinor.android.repositories.favorite.model

import com.telvinor.android.domain.config.model.DeliveryArea
import java.io.Serializable

/**
 * dateAdded defaults to the creation time in milliseconds, and latitude and longitude default to
 * 0.0.
 */
data class NewFavorite(

    val id: String,
    var name: String,
    var logoURL: String? = null,
    var address: String? = null,
    var postcode: String? = null,
    val currentFormattedAddress: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var deliveryArea: DeliveryArea? = null,
    val country: String,
    var cuisines: String,
    val dateAdded: Long = System.currentTimeMillis()
) : Serializable {

    /**
     * Empty or non-numeric pieces are skipped, so "12,,a,5" yields [12, 5].
     */
    fun getCuisineIds() = cuisines
        .split(",")
        .mapNotNull { cuisineId -> cuisineId.toIntOrNull() }
}
