/*
 * Runs a paged restaurant search for the user's selected location and country, then optionally
 * overlays per-restaurant delivery details. execute gathers location, country, language, order
 * mode and test-restaurant visibility from the injected repositories and passes them, with a fixed
 * page size, to the search repository. When the dynamic delivery fee toggle is on, it also fetches
 * a delivery-details map keyed by restaurant id and merges it in through withDeliveryDetails. Any
 * Throwable, including a missing location or country, is caught and returned as an error result
 * instead of being thrown.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository

import java.math.BigDecimal
import java.math.BigInteger

import javax.inject.Inject

class GetRestaurantsPage @Inject constructor(
    private val domainConstants: DomainConstants,
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val searchRepository: SearchRepository,
    private val userFlagRepository: UserFlagRepository,
    private val restaurantListRepository: RestaurantListRepository,
    private val featureToggleRepository: FeatureToggleRepository,
    private val takeawayConfiguration: TakeawayConfiguration
) {

    suspend fun execute(
        params: Params
    ): TResult<SearchRestaurantsPageDomainModel, CommonError> {
        return try {
            // A missing selected location throws here, and the catch turns that into an error
            // result, so the search never runs without coordinates.
            val selectedLocation = selectedLocationRepository.getSelectedLocation()
                ?: throw NullPointerException("no selected location")

            val deliveryAreaId = selectedLocation.deliveryAreaId
            val latitude = selectedLocation.latitude
            val longitude = selectedLocation.longitude
            val country = countryRepository.getCountry()
                ?: throw NullPointerException("no selected country")
            val countryIsoCode = country.isoCode

            val isInternalBuild = takeawayConfiguration.isDebug || takeawayConfiguration.isCanary
            // Test restaurants are requested when the user flag is set or the build is debug or
            // canary; a release build with the flag off sends false.
            val isTestRestaurantsEnabled = userFlagRepository.hasTestRestaurantsEnabled || isInternalBuild
            val language = languageRepository.getCurrentLanguage()
            // When no order mode is stored, the search falls back to DELIVERY.
            val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)

            // The page number comes from the caller, while the limit is always
            // domainConstants.searchPageSize.
            val searchResponse = searchRepository.searchRestaurants(
                params = SearchDomainParameters(
                    searchString = params.searchText,
                    deliveryAreaId = deliveryAreaId,
                    latitude = latitude,
                    longitude = longitude,
                    countryCode = countryIsoCode,
                    languageCode = language.iso,
                    orderMode = orderMode,
                    page = params.page,
                    limit = domainConstants.searchPageSize,
                    filterShowTestRestaurants = isTestRestaurantsEnabled
                )
            )

            val isDynamicDeliveryFeeEnabled = featureToggleRepository.isDynamicDeliveryFeeEnabled()

            // Delivery details are fetched only after the search returns and only when the toggle
            // is on; otherwise the search response is returned unchanged.
            val results = if (isDynamicDeliveryFeeEnabled) {
                restaurantListRepository.getRestaurantsDeliveryDetails(
                    selectedLocation = selectedLocation,
                    country = country,
                    language = language
                ).run {
                    // Inside run, this is the delivery-details map returned by the repository.
                    searchResponse.withDeliveryDetails(this)
                }
            } else {
                searchResponse
            }

            success(results)
        } catch (exception: Throwable) {
            error(exception).mapThrowableToCommonError()
        }
    }

    private fun SearchRestaurantsPageDomainModel.withDeliveryDetails(
        deliveryDetailsMap: Map<String, DeliveryDetails>
    ): SearchRestaurantsPageDomainModel {
        // Restaurants with no entry in the map are kept exactly as the search returned them.
        val updatedRestaurants = restaurants.map { restaurant ->
            val deliveryDetails = deliveryDetailsMap[restaurant.id]
            deliveryDetails?.let { details ->
                val minOrderValue = details.minimumOrderValue
                // The fee is taken from the first range whose minimum order value is zero,
                // compared with compareTo so that 0.00 also matches; with no such range, the
                // restaurant's existing deliveryFeeDefault is kept.
                val deliveryCost = details.deliveryCostRanges.firstOrNull {
                    it.minimumOrderValue.compareTo(BigDecimal(BigInteger.ZERO)) == 0
                }?.deliveryCost ?: restaurant.deliveryFeeDefault

                // Lowest order value at which delivery becomes free
                val deliveryCostMinimum = details.deliveryCostRanges.filter {
                    it.deliveryCost.compareTo(BigDecimal.ZERO) == 0
                }.map {
                    // With ranges (min 0, cost 2.99), (min 15, cost 0) and (min 25, cost 0), the
                    // reduce keeps the smaller value and yields 15, and the fee above is 2.99;
                    // with no zero-cost range, the result is ZERO.
                    it.minimumOrderValue
                }.reduceOrNull { prev: BigDecimal, curr: BigDecimal ->
                    if (prev > curr) curr else prev
                } ?: BigDecimal.ZERO

                // minOrderValue is replaced by the value from the delivery details.
                restaurant.copy(
                    minOrderValue = minOrderValue,
                    deliveryFeeDefault = deliveryCost,
                    freeDeliveryMinOrderValue = deliveryCostMinimum
                )
            } ?: restaurant
        }
        // Only the restaurant list is replaced; every other field of the page model is kept by
        // copy.
        return copy(restaurants = updatedRestaurants)
    }

    /**
     * searchText is sent to the search as searchString, and page is passed through unchanged.
     */
    data class Params(
        val searchText: String,
        val page: Int
    )
}
