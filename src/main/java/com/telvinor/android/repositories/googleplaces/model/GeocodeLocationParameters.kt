/*
 * Picks one of three ways to name a place to geocode: a Google place ID, separate address parts,
 * or one address string.
 */
package com.telvinor.android.repositories.googleplaces.model

sealed class GeocodeLocationParameters {
    data class ByGooglePlaceId(val googlePlaceId: String) : GeocodeLocationParameters()
    data class ByCompleteAddress(val streetAndHouseNumber: String, val postcode: String, val city: String) :
        GeocodeLocationParameters()

    data class ByAddressString(val addressString: String) : GeocodeLocationParameters()
}
