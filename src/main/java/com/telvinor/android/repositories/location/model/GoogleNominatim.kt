/*
 * Common base for the Nominatim kinds built from Google results, adding an optional place id.
 */
package com.telvinor.android.repositories.location.model

sealed class GoogleNominatim : Nominatim() {
    abstract val googlePlaceId: String?
}
