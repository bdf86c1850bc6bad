/*
 * Holds a restaurant's name, street, postcode, formatted address and coordinates, plus a flag
 * saying whether to show them.
 */
package com.telvinor.android.checkout.overview

data class RestaurantAddressUiModel(
    val visible: Boolean,
    val formattedAddress: String,
    val latitude: Double,
    val longitude: Double,
    val restaurantName: String,
    val restaurantStreet: String,
    val restaurantPostcode: String
)
