/*
 * Loads one page of dish search results for the selected location and country, then may add
 * per-restaurant delivery pricing to each dish. execute reads the location, country, language and
 * order mode from repositories, builds SearchDomainParameters and calls the search repository.
 * When the dynamic delivery fee toggle is on, it also fetches delivery details keyed by restaurant
 * id and rewrites the pricing fields of each matching dish. Every throwable, including a missing
 * location or country, comes back as an error result and is never rethrown.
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
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject

class GetDishesPage @Inject constructor(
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

    /**
     * Catching Throwable turns every failure into a TResult error, including the
     * NullPointerExceptions raised here on purpose.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(params: Params): TResult<DishesPageDomainModel, CommonError> = try {
        // Without a selected location the search cannot run; the exception thrown here goes to the
        // catch below and is returned as an error.
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: throw NullPointerException("no selected location")
        val deliveryAreaId = selectedLocation.deliveryAreaId
        val currentLatitude = selectedLocation.latitude
        val currentLongitude = selectedLocation.longitude

        val country = countryRepository.getCountry()
            ?: throw NullPointerException("no selected country")

        // Debug and canary builds always include test restaurants; in other builds only the user
        // flag turns them on.
        val isDebugOrCanary = takeawayConfiguration.isDebug || takeawayConfiguration.isCanary
        val includeAllSearchableRestaurants = userFlagRepository.hasTestRestaurantsEnabled || isDebugOrCanary
        val language = languageRepository.getCurrentLanguage()

        val searchDomainParameters = SearchDomainParameters(
            searchString = params.searchText,
            deliveryAreaId = deliveryAreaId,
            latitude = currentLatitude,
            longitude = currentLongitude,
            countryCode = country.isoCode,
            languageCode = language.iso,
            orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY),
            page = params.page,
            limit = domainConstants.searchPageSize,
            filterShowTestRestaurants = includeAllSearchableRestaurants
        )

        val dishesPage = searchRepository.searchDishes(searchDomainParameters)

        // When the toggle is off, dishes keep the fee values the search response gave them.
        if (featureToggleRepository.isDynamicDeliveryFeeEnabled()) {
            val deliveryDetails = restaurantListRepository.getRestaurantsDeliveryDetails(selectedLocation, country, language)
            dishesPage.withDeliveryDetails(deliveryDetails).success()
        } else {
            dishesPage.success()
        }
    } catch (tr: Throwable) {
        // Wraps the throwable as an error result and maps it to CommonError.
        tr.error().mapThrowableToCommonError()
    }

    /**
     * Only dishes whose restaurantId is a key in the map get new pricing; all other dishes pass
     * through unchanged, in the same order.
     */
    private fun DishesPageDomainModel.withDeliveryDetails(deliveryDetails: Map<String, DeliveryDetails>): DishesPageDomainModel =
        copy(
            dishes = this.dishes.map { dish ->
                val restaurantDeliveryDetails = deliveryDetails[dish.restaurantId]
                if (restaurantDeliveryDetails != null) {
                    val minimumOrderValue = restaurantDeliveryDetails.minimumOrderValue
                    // The base fee is the cost of the range that starts at zero order value.
                    // compareTo is used so that 0 and 0.00 match. For example, ranges (0 → 2.50,
                    // 20 → 0) give 2.50. If no range starts at zero, the dish keeps its existing
                    // default fee.
                    val deliveryFee = restaurantDeliveryDetails.deliveryCostRanges
                        .find { it.minimumOrderValue.compareTo(BigDecimal(BigInteger.ZERO)) == 0 }
                        ?.deliveryCost ?: dish.deliveryFeeDefault
                    // The free-delivery threshold is the smallest minimum order among the
                    // zero-cost ranges, which is 20 in the example above. With no free range it
                    // falls back to zero, so a zero result can mean either free from the start or
                    // never free.
                    val freeValueDelivery = restaurantDeliveryDetails.deliveryCostRanges
                        .filter { it.deliveryCost.compareTo(BigDecimal.ZERO) == 0 }
                        .minOfOrNull { it.minimumOrderValue } ?: BigDecimal.ZERO

                    dish.copy(
                        minOrderValue = minimumOrderValue,
                        deliveryFeeDefault = deliveryFee,
                        freeDeliveryMinOrderValue = freeValueDelivery
                    )
                } else {
                    dish
                }
            }
        )

    /**
     * Holds the input for one page request. The page number is passed through as given, while the
     * page size comes from DomainConstants.
     */
    data class Params(
        val searchText: String,
        val page: Int
    )
}
