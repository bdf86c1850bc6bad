/*
 * Turns a device location fix into a restaurant-list location by reverse geocoding its coordinates
 * with the current country's Google key and language. The geocoded country must be one of the
 * repository's configured countries. The result is then wrapped in a UserLocationNominatim, whose
 * coordinates and postcode decide whether a LatLon location (polygon-only countries) or a Postcode
 * location is built. Failures come back as Result.Error with a message; only exceptions other than
 * the two caught types reach the caller.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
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
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import javax.inject.Inject

open class GetUserLocation @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val reverseGeocodeRepository: ReverseGeocodeRepository
) : ResultUseCase<GetUserLocation.Parameters, RestaurantListLocation>() {
    data class Parameters(
        val userLocationSuccess: UserLocationSuccess
    )

    override suspend fun execute(params: Parameters): Result<RestaurantListLocation> {
        try {
            val country = countryRepository.getCountry()
            val language = languageRepository.getCurrentLanguage()
            val languageIso = language.iso
            val isoCode = country.countryInternalCode
            val location = params.userLocationSuccess.location
            // A missing autocomplete config or key stops here with an error before any geocode
            // request is made.
            val googleKey = country.autocompleteInfo.googleAutocomplete?.key
                ?: return Result.Error("Could not get Google API key")
            val reverseGeocodeParams = ReverseGeocodeParams(
                key = googleKey,
                latitude = location.latitude,
                longitude = location.longitude,
                languageCode = languageIso,
                countryInternalCode = country.countryInternalCode
            )
            // Only a ReverseGeocodeResult body is handled; a null or any other successBody falls
            // out of the when to the error at the end.
            when (val reverseGeocodeResult = reverseGeocodeRepository.get(countryRepository.countries.orEmpty(), reverseGeocodeParams).successBody) {
                is ReverseGeocodeResult -> {
                    // Rejects locations geocoded outside the configured countries, even though a
                    // geocode result exists.
                    if (!isInTakeawayCountry(reverseGeocodeResult)) {
                        return Result.Error("Not a valid country")
                    }
                    val userLocationNominatim = UserLocationNominatim(
                        countryIso = reverseGeocodeResult.country ?: country.isoCode,
                        locationResult = params.userLocationSuccess,
                        address = reverseGeocodeResult
                    )
                    val latitude = userLocationNominatim.latitude
                    val longitude = userLocationNominatim.longitude
                    val postcode = reverseGeocodeResult.postcode
                    // Coordinates must always be present; the geocoded postcode is required only
                    // outside polygon-only countries, which pass on the nominatim object's
                    // postcode instead.
                    return if (latitude == null || longitude == null || (postcode == null && !country.isPolygonOnly)) {
                        Result.Error("Could not reverse geocode")
                    } else {
                        // Polygon-only countries search by coordinates and take the nominatim
                        // object's postcode; other countries use the geocoded postcode, which the
                        // check above has proven non-null.
                        val restaurantListLocation = if (country.isPolygonOnly) {
                            LatLonRestaurantListLocation(
                                formattedAddress = userLocationNominatim.formattedAddress,
                                postcode = userLocationNominatim.postcode,
                                latitude = latitude,
                                longitude = longitude,
                                nominatim = userLocationNominatim
                            )
                        } else {
                            PostcodeRestaurantListLocation(
                                formattedAddress = userLocationNominatim.formattedAddress,
                                postcode = postcode,
                                latitude = latitude,
                                longitude = longitude,
                                nominatim = userLocationNominatim
                            )
                        }
                        Result.Success(restaurantListLocation)
                    }
                }
            }
            return Result.Error("Could not reverse geocode")
        } catch (e: IllegalStateException) {
            // Any IllegalStateException or NullPointerException thrown inside the try, including
            // from the repository and geocode calls, ends up as this same country error.
            return Result.Error("Could not fetch country")
        } catch (e: NullPointerException) {
            return Result.Error("Could not fetch country")
        }
    }

    /**
     * True only when the country list is loaded and some entry's isoCode matches the geocoded
     * country ignoring case, e.g. "nl" matches "NL"; a null list gives false.
     */
    private fun isInTakeawayCountry(address: ReverseGeocodeResult): Boolean {
        val takeawayCountries = countryRepository.countries ?: return false
        return takeawayCountries.find { country ->
            country.isoCode.equals(address.country, true)
        } != null
    }
}
