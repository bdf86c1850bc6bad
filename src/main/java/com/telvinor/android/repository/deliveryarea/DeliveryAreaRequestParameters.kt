/*
 * Request values for a delivery-area lookup; the location fields postcode, latitude and longitude
 * are all nullable.
 */
package com.telvinor.android.repository.deliveryarea

data class DeliveryAreaRequestParameters(
    val countryIsoCode: String,
    val languageIso: String,
    val restaurantId: String,
    val postcode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val deliveryCostToken: String?
)
