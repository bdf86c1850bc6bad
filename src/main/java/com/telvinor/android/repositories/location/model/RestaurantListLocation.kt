/*
 * Sealed base for restaurant-list locations: each one can be parcelled and can report whether its
 * address is accurate.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcelable

sealed class RestaurantListLocation : Parcelable {
    abstract val formattedAddress: String
    abstract val postcode: String?
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val deliveryAreaId: String?
    abstract val nominatim: Nominatim?

    abstract fun isAddressAccurate(): Boolean
}
