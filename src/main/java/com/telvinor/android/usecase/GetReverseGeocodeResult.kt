/*
 * Turns a latitude and longitude into a restaurant-list location by reverse geocoding with the
 * current country's settings. execute reads the current country and language, builds request
 * params with the country's Google autocomplete key, and passes the repository response to
 * processResponse. processResponse rejects a missing body, an address outside every listed
 * country, and a missing postcode in countries that are not polygon-only. It then builds a display
 * address and picks a lat/lon or postcode location. countryRepository.country is read again by
 * getGoogleKey and isCurrentCountry, so those reads should see the same country as the first.
 */
package com.telvinor.android.usecase

import android.location.Location
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import javax.inject.Inject

open class GetReverseGeocodeResult @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,

) : ResultUseCase<GetReverseGeocodeResult.Parameters, GetReverseGeocodeResult.ReverseGeocodeResponse>() {
    companion object {
        const val ERROR_INVALID_ADDRESS = "Error loading the user location"
        const val ERROR_NOT_TAKEAWAY_COUNTRY = "Can't redirect to restaurant the address is invalid"
    }

    data class Parameters(val latitude: Double, val longitude: Double)
    data class ReverseGeocodeResponse(
        val countryISO: String,
        val isInsideCurrentCountry: Boolean,
        val location: RestaurantListLocation
    )

    override suspend fun execute(parameters: Parameters): Result<ReverseGeocodeResponse> {
        /**
         * With no current country set, the call fails here before any language or key lookup.
         */
        val country = countryRepository.country ?: return Result.Error("Could not fetch country")
        val currentLanguage = languageRepository.getCurrentLanguage().iso
        val countryInternalCode = country.countryInternalCode

        val latitude = parameters.latitude
        val longitude = parameters.longitude

        /**
         * A null anywhere in the autocomplete config chain ends with an error before any request
         * is sent.
         */
        val apiKey = getGoogleKey() ?: return Result.Error("Could not get Google API key")

        val params = ReverseGeocodeParams(
            key = apiKey,
            latitude = latitude,
            longitude = longitude,
            languageCode = currentLanguage,
            countryInternalCode = countryInternalCode
        )

        val response = reverseGeocodeRepository.get(country, params)
        return processResponse(response, latitude, longitude, country)
    }

    private fun getGoogleKey() = countryRepository.country?.autocompleteInfo?.googleAutocomplete?.key

    private fun processResponse(
        reverseGeocodeResponse: RequestResponse<ReverseGeocodeResult>,
        latitude: Double,
        longitude: Double,
        country: Country
    ): Result<ReverseGeocodeResponse> {
        // A response without a success body gets the same message as a missing postcode, so
        // callers cannot tell the two apart from the message.
        val address = reverseGeocodeResponse.successBody ?: return Result.Error(ERROR_INVALID_ADDRESS)

        // Checks the address against every country in the repository list, not just the current
        // one; a null list also fails. Whether it matches the current country is recorded
        // separately in isInsideCurrentCountry.
        if (!isInTakeawayCountry(address)) {
            return Result.Error(ERROR_NOT_TAKEAWAY_COUNTRY)
        }

        val formattedAddress = getFormattedAddress(address)
        // A postcode is required only outside polygon-only countries, which search by coordinates.
        val postcode = address.postcode
        // After this check, postcode is non-null in every country that is not polygon-only.
        if (postcode == null && !country.isPolygonOnly) return Result.Error(ERROR_INVALID_ADDRESS)
        val info = ReverseGeocodeResponse(
            countryISO = address.country ?: "",
            isInsideCurrentCountry = isCurrentCountry(address),
            location = extractLocation(country, formattedAddress, address, latitude, longitude, postcode)
        )

        return Result.Success(info)
    }

    private fun extractLocation(
        country: Country,
        formattedAddress: String,
        address: ReverseGeocodeResult,
        latitude: Double,
        longitude: Double,
        postcode: String?
    ): RestaurantListLocation {
        val nominatim = getNominatim(latitude, longitude, address, country)
        // Polygon-only countries get a LatLon location whose postcode may be null. Other countries
        // get a Postcode location whose postcode was checked as non-null in processResponse.
        return if (country.isPolygonOnly) {
            LatLonRestaurantListLocation(formattedAddress, address.postcode, latitude, longitude, nominatim)
        } else {
            PostcodeRestaurantListLocation(formattedAddress, postcode, latitude, longitude, nominatim)
        }
    }

    private fun getNominatim(
        latitude: Double,
        longitude: Double,
        address: ReverseGeocodeResult,
        country: Country
    ): UserLocationNominatim {
        // "manual" is only the provider name of a Location built in code, carrying just the given
        // coordinates.
        val location = Location("manual").also {
            it.latitude = latitude
            it.longitude = longitude
        }

        val successResult = UserLocationSuccess(location)
        // Falls back to the current country's ISO code when the geocoded address has no country.
        return UserLocationNominatim(address.country ?: country.isoCode, successResult, address)
    }

    /**
     * Produces "street, postcode city" and skips missing parts. For example, street "High St",
     * postcode "1011" and city "Leeds" give "High St, 1011 Leeds". Street and city alone give
     * "High St, Leeds". With no parts set, the result is an empty string.
     */
    private fun getFormattedAddress(address: ReverseGeocodeResult): String {
        val sb = StringBuilder()
        appendStreet(address, sb)
        appendPostcode(address, sb)
        if (address.city != null) sb.append(address.city)

        return sb.toString()
    }

    private fun appendPostcode(
        address: ReverseGeocodeResult,
        sb: StringBuilder
    ) {
        if (address.postcode != null) sb.append(address.postcode)

        // Adds the space only between postcode and city, never after a lone postcode.
        if (address.postcode != null && address.city != null) sb.append(" ")
    }

    private fun appendStreet(
        address: ReverseGeocodeResult,
        sb: StringBuilder
    ) {
        if (address.street != null) sb.append(address.street)

        // Adds the comma only when a postcode or city follows, so there is never a trailing
        // separator.
        if (address.street != null && (address.postcode != null || address.city != null)) {
            sb.append(", ")
        }
    }

    private fun isCurrentCountry(address: ReverseGeocodeResult): Boolean {
        val availableCountry = countryRepository.country?.isoCode
        // Compares codes case-insensitively; returns false when no current country is set.
        return availableCountry != null && availableCountry.equals(address.country, ignoreCase = true)
    }

    private fun isInTakeawayCountry(address: ReverseGeocodeResult): Boolean {
        val countries = countryRepository.countries ?: return false
        return countries.any { it.isoCode.equals(address.country, ignoreCase = true) }
    }
}
