/*
 * Turns a reverse-geocode response into the initial selected location by checking its country
 * against the supported country list, and signals an unsupported country or a request error
 * otherwise.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.country.getCountryMacroState
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userlocation.UserLocationResult
import java.util.Locale

internal fun AddressSearchViewModel.loadInitialLocation(
    geocodeResponse: RequestResponse<ReverseGeocodeResult>,
    oldCountry: Country,
    selectLocationOnGeocodeSuccess: UserLocationResult,
): Pair<Boolean, Boolean> {
    var userLocationSuccessful = false
    var selectInitialLocation = false

    // The result's country is upper-cased, mapped through getCountryMacroState and compared with
    // upper-cased countryList iso codes; a missing country, a null countryList or no match leaves
    // country null.
    geocodeResponse.successBody?.let { reverseGeocodeResult ->
        val country = reverseGeocodeResult.country?.uppercase(Locale.getDefault())?.let { originalIso ->
            countryList?.find { it.isoCode.uppercase(Locale.getDefault()) == getCountryMacroState(originalIso) }?.isoCode
        }

        if (country != null) {
            userLocationSuccessful = true
            // The stored location keeps the geocode result's own country string rather than the
            // matched iso code.
            selectedLocation.mutable().postValue(
                UserLocationNominatim(
                    reverseGeocodeResult.country ?: oldCountry.isoCode,
                    selectLocationOnGeocodeSuccess,
                    reverseGeocodeResult,
                ),
            )
            selectInitialLocation = true
        } else {
            unsupportedCountry.postValue(Unit)
        }
    }

    // This is checked apart from the body, so an error posts unsupportedCountry as well as the
    // error itself.
    geocodeResponse.requestError?.let {
        unsupportedCountry.postValue(Unit)
        requestError.postValue(it)
    }

    // Both flags become true together, and only when the country matched; otherwise both stay
    // false.
    return Pair(userLocationSuccessful, selectInitialLocation)
}
