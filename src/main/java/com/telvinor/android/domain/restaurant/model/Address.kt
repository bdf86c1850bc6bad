/*
 * Postal parts and coordinates of a location, all optional and null by default; Serializable.
 */
package com.telvinor.android.domain.restaurant.model

import java.io.Serializable

data class Address(
    val postcode: String? = null,
    val city: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : Serializable
