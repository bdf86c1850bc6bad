/*
 * Holds a parcelable snapshot of a restaurant's identity, cuisines, rating, opening status, header
 * image label and list position, so it can travel through Android bundles and be stored for
 * tracking.
 */
package com.telvinor.android.repositories.tracking.restaurant

import android.os.Parcelable
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import kotlinx.parcelize.Parcelize

@Suppress("MagicNumber")
@Parcelize
data class TrackingRestaurant(val id: String,
                              val name: String,
                              val cuisines: List<String>,
                              val ratingStars: Float,
                              val ratingCount: Int,
                              val openingStatus: OpeningStatus,
                              val headerImageType: String,
                              val restaurantRank:Int,
                              val restaurantCount:Int,
                              val openRestaurantCount:Int,
                              val minimumOrderValue: String): Parcelable {

    /**
     * Returns null instead of throwing when the cuisines list is empty.
     */
    fun getFirstCuisine() = cuisines.firstOrNull()
}
