/*
 * Defines the address fields shared by geocode results from both sources; each may be null.
 */
package com.telvinor.android.repositories.googleplaces.model

interface ReverseGeocodeResult {

    val street: String?

    val postcode: String?

    val city: String?

    val country: String?

    val adminArea1: String?

    val adminArea2: String?
}
