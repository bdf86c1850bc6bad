/*
 * Holds a restaurant's display data. The coordinates, opening time and route may be null, while
 * both opening-hours lists are required but may be empty.
 */
package com.telvinor.android.menu.uimodel

data class RestaurantInfoUiModel(
    val name: String,
    val streetAndHouseNumber: String,
    val postcodeAndCity: String,
    val latitude: Double?,
    val longitude: Double?,
    val openingTime: String?,
    val deliveryOpeningHours: List<Pair<String, String>>,
    val pickupOpeningHours: List<Pair<String, String>>,
    val route: List<Pair<Double, Double>>?
)
