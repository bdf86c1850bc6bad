/*
 * Loads the restaurant list for a requested location and returns it with related data as a
 * RestaurantListResult. A country must be known first. The location may be rebuilt from
 * coordinates, and the repository is then asked with a refresh cache policy. The response body
 * drives every later step. A non-empty list also saves the searched location as the selected
 * location in subarea, district or postcode form, and restaurants are marked as favourites. A
 * missing prefill city is filled in, and subareas are dropped when either of two remote features
 * is on.
 */
package com.telvinor.android.core.restaurantlist.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.optimizely.feature.DynamicDeliveryFee
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.location.model.GoogleNominatim
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetRestaurantList @Inject internal constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val restaurantListRepository: RestaurantListRepository,
    private val favoriteRepository: FavoriteRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val remoteFeatureManager: FeatureManager,
    private val userFlagsRepositoryImpl: UserFlagsRepositoryImpl,
    private val takeawayConfiguration: TakeawayConfiguration
) : ResultUseCase<RestaurantListLocation, RestaurantListResult>() {

    override suspend fun execute(params: RestaurantListLocation): Result<RestaurantListResult> {
        val location = params
        // A missing country ends the call with an error before the favourites or the restaurant
        // list are requested.
        val country = countryRepository.getCountry() ?: return Result.Error("missing country")
        val language = languageRepository.getCurrentLanguage()
        // For one country code, the request location is rebuilt from its coordinates; otherwise
        // params passes through unchanged.
        val pickupLocation = extractRestaurantListLocation(country, params)
        val favIDs = favoriteRepository.get(country.countryInternalCode).map { it.id }
        // Test restaurants are requested when any one of these holds: the user flag is set, or the
        // build is debug or canary.
        val fetchDummyRestaurants =
            userFlagsRepositoryImpl.hasTestRestaurantsEnabled || takeawayConfiguration.isDebug || takeawayConfiguration.isCanary

        val networkResult = restaurantListRepository.get(
            args = RestaurantListParameters(
                location = pickupLocation,
                country = country,
                language = language,
                filterShowTestRestaurants = fetchDummyRestaurants
            ),
            policy = CachePolicy(CachePolicy.Type.REFRESH)
        )

        // Without a success body, only the request error is returned, so the emergency message on
        // the network result is not passed on.
        val body = networkResult.successBody
            ?: return Result.Error(null, networkResult.requestError)

        // Only a non-empty list stores the searched location as the selected one
        if (!body.restaurantsList.isNullOrEmpty()) {

            // This is checked only when the list has entries, so an empty list with no searched
            // location still succeeds.
            val deliveryAreaId = body.searchedLocation?.deliveryAreaId
                ?: return Result.Error("No delivery area")
            // Only a GoogleNominatim carries a place id; any other nominatim, or none, gives null.
            val googlePlaceId = (location.nominatim as? GoogleNominatim)?.googlePlaceId

            // The original params, not the possibly rebuilt pickupLocation, decide which kind of
            // selected location is built.
            val selectedLocation: SelectedLocation = when (location) {
                is SubareaRestaurantListLocation -> SelectedLocation.Subarea(
                    deliveryAreaId = deliveryAreaId,
                    deliveryAreaName = location.deliveryAreaName,
                    parentDeliveryAreaId = location.parentAreaId,
                    postcode = location.postcode
                )

                else -> {
                    when {
                        // Polygon-only countries need both coordinates; if either is null the call
                        // fails and nothing is saved.
                        country.isPolygonOnly -> {
                            val latitude = location.latitude
                            val longitude = location.longitude
                            // takeIf turns the chain null when longitude is missing, which is why
                            // longitude!! below cannot throw.
                            latitude
                                ?.takeIf { longitude != null }
                                ?.let {
                                    SelectedLocation.District(
                                        deliveryAreaId,
                                        it,
                                        longitude!!,
                                        location.formattedAddress,
                                        googlePlaceId,
                                        location.postcode
                                    )
                                }
                                ?: return Result.Error("Coordinates are required")
                        }
                        // Otherwise the delivery area id must match the country's lenient postcode
                        // regex; the coordinates may be null here.
                        country.lenientPostcodeRegex.matches(deliveryAreaId) -> {
                            SelectedLocation.Postcode(
                                deliveryAreaId,
                                location.latitude,
                                location.longitude,
                                location.formattedAddress,
                                googlePlaceId,
                                location.postcode
                            )
                        }
                        else -> return Result.Error("Unable to select location")
                    }
                }
            }

            // The save happens only after a valid selection is built, so every error return above
            // leaves the stored location untouched.
            selectedLocationRepository.setSelectedLocation(selectedLocation = selectedLocation)
        }

        // Cuisine data comes from the country, and isFavorite is set when an id is in favIDs. For
        // example, favIDs [a, b] flags only restaurants a and b. A null list stays null.
        val restaurantList = body.restaurantsList
            ?.withCuisines(country.cuisines)
            ?.map { it.copy(isFavorite = favIDs.contains(it.id)) }

        // Only a null city is filled. The searched city gets its first letter upper-cased, e.g.
        // "berlin" becomes "Berlin", and a null searched city writes null again.
        prefillAddressRepository.prefillAddress.let { prefillAddress ->
            if (prefillAddress.city == null) {
                prefillAddressRepository.prefillAddress =
                    prefillAddress.copy(city = body.searchedLocation?.city?.replaceFirstChar { it.uppercase() })
            }
        }

        // Subareas are dropped when the body has none, or when the RecalculateDeliveryArea or
        // DynamicDeliveryFee feature is on.
        val listSubAreas = if (
            body.subareas == null ||
            remoteFeatureManager[RecalculateDeliveryArea()].value ||
            remoteFeatureManager[DynamicDeliveryFee()].value
        ) {
            null
        } else {
            // The country maps each subarea's parent area id from postcode form to a delivery area
            // id.
            body.subareas?.map { area ->
                area.copy(
                    parentAreaId = country.postcodeToDeliveryAreaId(area.parentAreaId)
                )
            }
        }

        // The emergency message comes from the network result; every other field comes from the
        // body or the steps above.
        return Result.Success(
            RestaurantListResult(
                location = body.searchedLocation,
                list = restaurantList?.toRestaurantList(),
                subAreas = listSubAreas,
                bannerMessage = body.bannerMessage,
                emergencyMessage = networkResult.emergencyMessage
            )
        )
    }

    /**
     * Gives a LatLonRestaurantListLocation only when the country code matches and both coordinates
     * exist. That location has null as its second argument and keeps the nominatim; every other
     * case falls back to params through the elvis.
     */
    private fun extractRestaurantListLocation(
        country: Country,
        params: RestaurantListLocation
    ): RestaurantListLocation {
        val pickupLocation =
            if (country.countryInternalCode == "180") {
                with(params) {
                    latitude?.let { latitude ->
                        longitude?.let { longitude ->
                            LatLonRestaurantListLocation(
                                formattedAddress,
                                null,
                                latitude,
                                longitude,
                                nominatim
                            )
                        }
                    }
                }
            } else {
                null
            }
                ?: params

        return pickupLocation
    }

    /**
     * Pairs a location with an optional subarea base delivery area id; execute itself takes a
     * RestaurantListLocation directly.
     */
    data class Parameters(
        val location: RestaurantListLocation,
        val subareaBaseDeliveryAreaId: String? = null
    )
}
