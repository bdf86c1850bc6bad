/*
 * Holds the name, street and postcode text for one location.
 */
package com.telvinor.android.map

data class LocationDetails(
    val name: String,
    val street: String,
    val postcode: String
)
