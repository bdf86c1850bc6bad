package com.telvinor.android.core.location

import com.telvinor.android.analytics.OneAppAddressCaptureComponentType
import com.telvinor.android.analytics.OneAppAddressErrorMessages
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeLocationParameters
import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressSearchViewModel(
    private val geocodeRepository: GeocodeRepository,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel() {

    // Geocodes the vague address together with the entered house number and builds
    // a precise location from the first result that carries a house number.
    fun verifyVagueAddressWithHouseNumber(houseNumberInput: String): Job = launch {
        val location = vagueAddressSelected.value ?: return@launch

        val currentFormattedAddress = location.formattedAddress
        // The house number is appended after the formatted address, e.g. "Main Street,
        // Springfield" and "12" give "Main Street, Springfield 12".
        val address = "$currentFormattedAddress $houseNumberInput"
        val language = languageRepository.currentLanguage.iso
        // Without a country code the geocode query cannot be scoped, so the method returns before
        // any tracking is sent.
        val countryIso = location.nominatim?.countryIso ?: return@launch

        trackOneAppAddressCaptureSubmit(
            componentType = OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER
        )
        val response = geocodeRepository.get(
            GeocodeParameters(
                googleKey,
                GeocodeLocationParameters.ByAddressString(address),
                language,
                countryIso
            )
        )
        // Only a result with a house number counts; the query still succeeds if the geocoder drops
        // the number, so the first result alone is not enough.
        val result = response.successBody?.results?.firstOrNull { it.houseNumber != null }

        if (result != null) {
            trackOneAppAddressCaptureSuccess(
                componentType = OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER
            )
        } else {
            trackOneAppAddressCaptureError(
                OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER,
                OneAppAddressErrorMessages.MULTI_ROAD_CITY
            )
        }
        val houseNumber = result?.houseNumber
        val postCode = result?.postcode
        val listLocation =
            if (houseNumber != null && result != null) {
                val lat = result.geometry?.location?.lat
                val lng = result.geometry?.location?.lng
                when {
                    // Polygon-only countries need coordinates, so a result without lat and lng
                    // yields no location even when it has a postcode.
                    country?.isPolygonOnly == true && lat != null && lng != null ->
                        LatLonRestaurantListLocation(
                            result.formattedAddress ?: currentFormattedAddress,
                            result.postcode,
                            lat,
                            lng,
                            location.nominatim
                        )

                    // A null country matches neither branch, so no location is built and nothing
                    // is submitted.
                    country?.isPolygonOnly == false && postCode != null ->
                        PostcodeRestaurantListLocation(
                            result.formattedAddress ?: currentFormattedAddress,
                            postCode,
                            lat,
                            lng,
                            location.nominatim
                        )

                    else -> null
                }
            } else {
                null
            }
        // The vague address is cleared whether or not a location was built, so a failed lookup
        // does not leave the house number prompt pending.
        mutable(vagueAddressSelected).postValue(null)
        // Submission happens on the main dispatcher, after the geocode call and the clearing
        // above.
        withContext(dispatchers.main) {
            if (listLocation != null) {
                submit(listLocation.nominatim)
            }
        }
    }

    fun loadInitialLocation() {
        loadInitialLocation(false)
    }

    fun submit() {
        submit(null)
    }

    companion object
}
