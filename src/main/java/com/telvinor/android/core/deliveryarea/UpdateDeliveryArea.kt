/*
 * Recomputes the coordinates and delivery area for the user's saved checkout address, then checks
 * whether the change affects the current order. execute reads the restaurant, selected location
 * and stored address from repositories, geocodes the address with Google and tracks the outcome.
 * It then either only writes new coordinates into the selected location, or fetches fresh delivery
 * details for a location built from them. Those details are compared with the cached ones for the
 * old location by validateExpiration or validateAddressChange. When the change is accepted,
 * updateSelectedDeliveryArea re-keys the address, delivery note and form mode to the new delivery
 * area id. Several non-failure outcomes, such as FeatureTurnedOff, also come back as errors, so
 * the error type carries the result.
 */
package com.telvinor.android.core.deliveryarea

import com.telvinor.android.analytics.AnalyticsCoordinatesMapper
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.getCommonErrorOrNull
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.isSuccess
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.analytics.model.deliveryarea.DeliveryAreaValidationTypeTracking
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.basket.BasketCalculator
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import com.telvinor.android.optimizely.feature.DynamicDeliveryFee
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinates
import com.telvinor.android.optimizely.feature.RecalculateCoordinatesEmptyResultHandlingMethod
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateDc
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateMov
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateOutsideDeliveryArea
import com.telvinor.android.optimizely.feature.isTurnedOff
import com.telvinor.android.optimizely.feature.isTurnedOn
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeLocationParameters
import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

/**
 * Keeps no mutable state of its own. Every read and write goes through the injected repositories,
 * so each execute call starts from whatever they currently hold.
 */
class UpdateDeliveryArea @Inject constructor(
    private val geocodeRepository: GeocodeRepository,
    private val restaurantRepository: RestaurantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val basketRepository: BasketRepository,
    private val menuRepository: MenuRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val checkoutAnalyticsRepository: CheckoutAnalyticsRepository,
    private val trackingManager: TrackingManager,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val featureManager: FeatureManager,
    private val formatAddress: AddressFormatter,
    private val basketCalculator: BasketCalculator,
    private val analyticsEmptyCoordinatesMethodMapper: AnalyticsEmptyCoordinatesMethodMapper,
    private val analyticsCoordinatesMapper: AnalyticsCoordinatesMapper
) : ResultUseCase<UpdateDeliveryArea.Parameters, Unit, UpdateDeliveryArea.DeliveryAreaValidationError> {
    /**
     * Returns completed() in three cases: no area was found and out-of-area validation is not
     * active; no cached details exist for the old location; or validation produced no error. Every
     * other path ends in a DeliveryAreaValidationError.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun execute(params: Parameters): TResult<Unit, DeliveryAreaValidationError> {
        // The whole flow depends on the RecalculateCoordinates flag. With it off, nothing is
        // geocoded, tracked or written.
        if (
            !featureManager.get(RecalculateCoordinates()).isTurnedOn
        ) {
            return TResult.Error(DeliveryAreaValidationError.RecalculateCoordinatesFeatureTurnedOff)
        }

        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return TResult.Error(DeliveryAreaValidationError.NoRestaurant)
        // A missing order mode counts as delivery. Any mode other than OrderMode.DELIVERY stops
        // the recalculation with InvalidOrderMode.
        val orderMode = (orderModeRepository.orderMode ?: OrderMode.DELIVERY)
            ?.takeIf { it == OrderMode.DELIVERY }
            ?: return TResult.Error(DeliveryAreaValidationError.InvalidOrderMode)

        val country = countryRepository.getCountry()
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(DeliveryAreaValidationError.NoSelectedLocation)
        // The stored address is keyed by the current delivery area id and country ISO, so it must
        // be read before that id changes. A missing address, or one the mapper turns into null,
        // ends with NoAddress.
        val deliveryAddress = deliveryAddressRepository
            .getAddress(
                deliveryAreaId = selectedLocation.deliveryAreaId,
                countryIso = country.isoCode
            )
            ?.let(deliveryAddressMapper::toDomainModel)
            ?: return TResult.Error(DeliveryAreaValidationError.NoAddress)

        val language = languageRepository.getCurrentLanguage()
        // Server time is read once and passed into every basket calculation below, so all fee
        // lookups in one run use the same clock.
        val currentTime = serverTimeRepository.getServerTime(country)
        // Reads the restaurant with CachePolicy type ALWAYS. A failed result ends with
        // NoRestaurant, the same error as a missing restaurant id.
        val restaurant =
            (
                restaurantRepository.getRestaurant(
                    RestaurantParameters(
                        restaurantId,
                        language
                    ),
                    CachePolicy(type = CachePolicy.Type.ALWAYS)
                )
            ).getSuccessValueOrNull() ?: return TResult.Error(DeliveryAreaValidationError.NoRestaurant)

        // When the remote variable is unset, it falls back to "nothing", which equals
        // GEOCODING_EMPTY_RESULTS_SEND_ZERO. By default, missing geocode results therefore become
        // zero coordinates in the coordinates-only branch.
        val emptyCoordinatesMethod = featureManager.getVariable(
            RecalculateCoordinatesEmptyResultHandlingMethod(),
            "nothing"
        ).value

        // Only the "force_update" method makes NoCoordinates ask for user input. Every other value
        // passes false here.
        val isUserInputRequired =
            emptyCoordinatesMethod == GEOCODING_EMPTY_RESULTS_FORCE_INPUT

        // Without a Google autocomplete key no geocoding request can be built. The run stops
        // before any tracking is sent.
        val apiKey = country.autocompleteInfo
            .googleAutocomplete
            ?.key
            ?: return TResult.Error(DeliveryAreaValidationError.NoCoordinates(isUserInputRequired))

        // Geocodes the full address: street and house number, postcode (an empty string when
        // absent) and city. The request uses the current language and the country ISO.
        val geocodeResult = geocodeRepository.get(
            GeocodeParameters(
                key = apiKey,
                location = GeocodeLocationParameters.ByCompleteAddress(
                    streetAndHouseNumber = deliveryAddress.streetAndHouseNumber.text,
                    postcode = deliveryAddress.postcode?.text.orEmpty(),
                    city = deliveryAddress.city.text
                ),
                languageCode = language.iso,
                countryIso = country.isoCode
            )
        )
        // Takes the first result that has a location and skips results without geometry. The value
        // is null when the request failed, the body is missing, or no result qualifies.
        val updatedLocation = geocodeResult.successBody?.results?.firstOrNull {
            it.geometry?.location != null
        }

        // In force-input mode an empty result returns here, before tracking. Other modes continue,
        // so the fallback is still tracked, with isSuccess false.
        if (updatedLocation == null && isUserInputRequired) {
            return TResult.Error(DeliveryAreaValidationError.NoCoordinates(isUserInputRequired))
        }

        val updatedCoordinates = updatedLocation?.geometry?.location

        // isSuccess needs both latitude and longitude. The reason is CUSTOMER_CHANGED_ADDRESS when
        // the location already had valid coordinates, and NO_COORDINATES when geocoding was
        // filling them in.
        trackingManager.trackHasUsedGeolocationFallback(
            fallbackType = FallbackType.GEOCODING,
            isSuccess = updatedCoordinates?.lat != null && updatedCoordinates.lng != null,
            reason = if (selectedLocation.hasValidCoordinates) {
                FallbackReason.CUSTOMER_CHANGED_ADDRESS
            } else {
                FallbackReason.NO_COORDINATES
            },
            screenName = AnalyticsScreenName.CHECKOUT,
            coordinates = analyticsCoordinatesMapper.map(
                latitude = updatedCoordinates?.lat,
                longitude = updatedCoordinates?.lng
            ),
            emptyCoordinatesMethod = analyticsEmptyCoordinatesMethodMapper.map(
                emptyCoordinatesMethod
            ),
            partnerType = restaurant.partnerType.type
        )

        // This branch saves the location and then still returns FeatureTurnedOff, not completed().
        // No delivery details are fetched and no validation runs here.
        if (
            featureManager.get(RecalculateDeliveryArea()).isTurnedOff &&
            featureManager.get(DynamicDeliveryFee()).isTurnedOff
        ) {
            // With both features off the delivery details are not recalculated,
            // only the coordinates of the selected location are updated

            val latitude = updatedCoordinates?.lat ?: when (emptyCoordinatesMethod) {
                // With the default method, a missing latitude becomes 0.0 and the location is
                // still saved. With any other method value, the branch returns NoCoordinates(true)
                // without writing anything.
                GEOCODING_EMPTY_RESULTS_SEND_ZERO -> 0.0
                else -> return TResult.Error(DeliveryAreaValidationError.NoCoordinates(true))
            }

            val longitude = updatedCoordinates?.lng ?: when (emptyCoordinatesMethod) {
                GEOCODING_EMPTY_RESULTS_SEND_ZERO -> 0.0
                else -> return TResult.Error(DeliveryAreaValidationError.NoCoordinates(true))
            }

            // Subarea locations are saved back unchanged. District and Postcode copies get the new
            // coordinates and place id. The place id is null when geocoding found nothing, which
            // clears any earlier id.
            val newLocation = when (selectedLocation) {
                is SelectedLocation.District -> selectedLocation.copy(
                    latitude = latitude,
                    longitude = longitude,
                    googlePlaceId = updatedLocation?.placeId
                )

                is SelectedLocation.Postcode -> selectedLocation.copy(
                    latitude = latitude,
                    longitude = longitude,
                    googlePlaceId = updatedLocation?.placeId
                )

                is SelectedLocation.Subarea -> selectedLocation
            }

            selectedLocationRepository.setSelectedLocation(newLocation)

            return TResult.Error(DeliveryAreaValidationError.FeatureTurnedOff)
        }

        // Full recalculation has no zero fallback. Both coordinates must come from the geocode
        // result.
        val latitude = updatedCoordinates?.lat
        val longitude = updatedCoordinates?.lng
        if (latitude == null || longitude == null) {
            return TResult.Error(DeliveryAreaValidationError.NoCoordinates(isUserInputRequired))
        }

        // Polygon-only countries build a District from the current area id and the new
        // coordinates, with no postcode. Other countries derive a new area id from a postcode.
        val newSelectedLocation = if (country.isPolygonOnly) {
            SelectedLocation.District(
                deliveryAreaId = selectedLocation.deliveryAreaId,
                latitude = latitude,
                longitude = longitude
            )
        } else {
            // Postcode precedence: first the address's own postcode, but only if its derived area
            // id is in testPostcodes. Next comes Google's postcode, then the address postcode
            // anyway. If none exists, the run fails with NoAddress. For example, an address
            // postcode outside testPostcodes loses to the one Google returned.
            val postcode = deliveryAddress.postcode
                ?.text
                ?.takeIf { country.testPostcodes.contains(country.postcodeToDeliveryAreaId(it)) }
                ?: updatedLocation?.postcode
                ?: deliveryAddress.postcode?.text
                ?: return TResult.Error(DeliveryAreaValidationError.NoAddress)

            // The area id for the request is derived from the chosen postcode by the country's
            // mapping, so the geocoded postcode can move the user to another area.
            val deliveryAreaId = country.postcodeToDeliveryAreaId(
                postcode
            )

            // For countryInternalCode "180" the postcode is left out of the location while the
            // derived area id is kept. All other countries send the postcode.
            SelectedLocation.Postcode(
                deliveryAreaId = deliveryAreaId,
                latitude = latitude,
                longitude = longitude,
                postcode = when (country.countryInternalCode) {
                    "180" -> null
                    else -> postcode
                }
            )
        }

        // CachePolicy NEVER forces a fresh fetch, so the details describe the new location and not
        // stored data.
        val deliveryDetails = restaurantRepository.getDeliveryDetails(
            DeliveryDetailsParameters(
                countryIso = country.isoCode,
                language = language,
                restaurantId = restaurantId,
                selectedLocation = newSelectedLocation
            ),
            cachePolicy = CachePolicy(CachePolicy.Type.NEVER)
        )

        // Only a RequestError carries an error code. Any other error, or a success, gives null,
        // which is tracked as no code.
        val errorCode = deliveryDetails.getCommonErrorOrNull()?.error?.let { error ->
            (error as? RequestError)?.errorCode
        }

        // Tracking runs before the failure check below, so failed fetches are recorded as well.
        // The list holds only the validation flags that are switched on.
        checkoutAnalyticsRepository.trackHasUsedDeliveryAreaValidation(
            activeValidationActions = listOfNotNull(
                DeliveryAreaValidationTypeTracking.MOV.takeIf { isMinimumOrderValueValidationTurnedOn() },
                DeliveryAreaValidationTypeTracking.DELIVERY_COST.takeIf { isDeliveryCostValidationTurnedOn() },
                DeliveryAreaValidationTypeTracking.OUT_OF_DELIVERY_AREA.takeIf { isOutOfDeliveryAreaValidationTurnedOn() }
            ),
            isRestaurantDeliveryInfoSuccess = deliveryDetails.isSuccess(),
            restaurantDeliveryInfoErrorCode = errorCode?.toString()
        )

        // On a failed fetch nothing has been persisted yet. The old selected location, address and
        // note stay as they were.
        if (deliveryDetails !is TResult.Success) {
            return TResult.Error(DeliveryAreaValidationError.FailedToRetrieveDeliveryArea)
        }

        val value = deliveryDetails.value

        // A null success value means the restaurant has no delivery area for the new location.
        // Nothing is saved in either outcome.
        if (value == null) {
            return if (
                params.validateDeliveryArea &&
                isOutOfDeliveryAreaValidationTurnedOn()
            ) {
                // NoDeliveryAreaFound carries a restaurant-list location built from the geocoded
                // coordinates, so the user can be pointed to other restaurants there.
                TResult.Error(
                    getOutsideOfDeliveryAreaError(
                        deliveryAddress,
                        updatedLocation,
                        country,
                        restaurant,
                        latitude,
                        longitude
                    )
                )
            } else {
                completed()
            }
        }

        // Cached details (ALWAYS) for the old selected location form the baseline for every
        // comparison below.
        val currentDeliveryDetails = (
            restaurantRepository.getDeliveryDetails(
                DeliveryDetailsParameters(
                    countryIso = country.isoCode,
                    language = language,
                    selectedLocation = selectedLocation,
                    restaurantId = restaurantId
                ),
                cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
            )
        ).getSuccessValueOrNull() ?: run {
            // Without a baseline nothing can be compared, so the new area is saved directly
            // without any MOV or fee check.
            updateSelectedDeliveryArea(
                restaurantId = restaurantId,
                country = country,
                newDeliveryDetails = value,
                latitude = latitude,
                longitude = longitude,
                googlePlace = updatedLocation,
                deliveryAddress = deliveryAddress,
                currentSelectedLocation = selectedLocation
            )
            return completed()
        }

        // The menu is fetched with useCachedDataIfAvailable set to false. It supplies the
        // discounts and plastic bag used in the basket totals, and its absence ends with NoMenu.
        val menu = (
            menuRepository.get(
                args = MenuParameters(
                    restaurantId = restaurantId,
                    language = language
                ),
                useCachedDataIfAvailable = false
            )
        ).getSuccessValueOrNull()?.menu ?: return TResult.Error(DeliveryAreaValidationError.NoMenu)
        val basket = basketRepository.getBasket(restaurantId)
        // The token branch runs only when the new details carry a token, DynamicDeliveryFee is on,
        // and the caller asked for expiration checks. Otherwise, address-change validation runs
        // only if validateDeliveryArea is set.
        val error = if (
            value.tokenDetails != null &&
            isDdfTurnedOn() &&
            params.validateDeliveryDetailsExpiration
        ) {
            // TOKEN_EXPIRED compares fees in both directions. ADDRESS_CHANGED runs the MOV and
            // cost checks only when validateDeliveryArea is set. Any other reason yields no error.
            when (value.tokenDetails?.changeReason) {
                DeliveryDetails.ChangeReason.TOKEN_EXPIRED -> {
                    validateExpiration(
                        currentDeliveryDetails,
                        value,
                        menu,
                        basket,
                        orderMode,
                        restaurant,
                        currentTime
                    )
                }

                DeliveryDetails.ChangeReason.ADDRESS_CHANGED -> {
                    if (!params.validateDeliveryArea) {
                        null
                    } else {
                        validateAddressChange(
                            currentDeliveryDetails,
                            value,
                            country,
                            menu,
                            basket,
                            orderMode,
                            restaurant,
                            currentTime
                        )
                    }
                }

                else -> null
            }
        } else if (params.validateDeliveryArea) {
            validateAddressChange(
                currentDeliveryDetails,
                value,
                country,
                menu,
                basket,
                orderMode,
                restaurant,
                currentTime
            )
        } else {
            null
        }

        // The area is saved when there is no error, or when the error is only a changed dynamic
        // fee. MinimumOrderValueChanged and DeliveryCostIncreased leave the selected location
        // unchanged.
        if (
            error == null ||
            error.error is DeliveryAreaValidationError.DynamicDeliveryFeeTokenExpired
        ) {
            updateSelectedDeliveryArea(
                restaurantId = restaurantId,
                country = country,
                newDeliveryDetails = value,
                latitude = latitude,
                longitude = longitude,
                googlePlace = updatedLocation,
                deliveryAddress = deliveryAddress,
                currentSelectedLocation = selectedLocation
            )
        }

        // A DynamicDeliveryFeeTokenExpired error is returned after the new area has already been
        // saved.
        return error ?: completed()
    }

    /**
     * Looks up the delivery cost for the same basket subtotal in the old and new cost ranges. Any
     * difference is an error. For example, 2.00 to 2.50 gives costIncreased true, 2.50 to 2.00
     * gives costIncreased false, and equal costs return null.
     */
    private fun validateExpiration(
        currentDeliveryDetails: DeliveryDetails,
        newDeliveryDetails: DeliveryDetails,
        menu: Menu,
        basket: Basket,
        orderMode: OrderMode,
        restaurant: Restaurant,
        currentTime: Calendar
    ): TResult.Error<DeliveryAreaValidationError>? {
        val basketDetails = basketCalculator.calculateBasketDetails(
            basket,
            orderMode,
            menu,
            restaurant,
            serverTime = currentTime
        )
        // The same subtotal is used for both lookups, so any difference comes only from the cost
        // ranges.
        val subtotalForFeeCalculation = basketDetails.subtotalForFeeCalculation
        // A subtotal with no matching range counts as a zero delivery cost. A range that appears
        // or disappears between old and new therefore also counts as a change.
        val currentDeliveryCost =
            basketCalculator.calculateDeliveryCostRange(
                currentDeliveryDetails.deliveryCostRanges,
                subtotalForFeeCalculation
            )?.deliveryCost ?: BigDecimal.ZERO
        val newDeliveryCost =
            basketCalculator.calculateDeliveryCostRange(
                newDeliveryDetails.deliveryCostRanges,
                subtotalForFeeCalculation
            )?.deliveryCost ?: BigDecimal.ZERO

        if (currentDeliveryCost != newDeliveryCost) {
            return TResult.Error(
                DeliveryAreaValidationError.DynamicDeliveryFeeTokenExpired(
                    restaurantName = restaurant.name,
                    currentDeliveryCost = currentDeliveryCost,
                    newDeliveryCost = newDeliveryCost,
                    costIncreased = newDeliveryCost > currentDeliveryCost
                )
            )
        }

        return null
    }

    /**
     * Runs the MOV check first and the delivery-cost check second, each behind its own flag. The
     * first check that fails returns, so at most one error is reported.
     */
    private fun validateAddressChange(
        currentDeliveryDetails: DeliveryDetails,
        newDeliveryDetails: DeliveryDetails,
        country: Country,
        menu: Menu,
        basket: Basket,
        orderMode: OrderMode,
        restaurant: Restaurant,
        currentTime: Calendar
    ): TResult.Error<DeliveryAreaValidationError>? {
        if (isMinimumOrderValueValidationTurnedOn()) {
            val minimumOrderDetails = basketCalculator.calculateMinimumOrderValue(
                basket = basket,
                discounts = menu.getDiscounts(
                    serverTimeRepository.getServerTime(country),
                    orderMode
                ),
                plasticBag = menu.plasticBag,
                deliveryDetails = newDeliveryDetails,
                orderMode = orderMode
            )

            // When the calculator returns null, or isMovReached is null, the minimum counts as
            // reached and no MOV error is raised.
            val shouldValidateMov = minimumOrderDetails?.isMovReached?.not() ?: false

            // Only a raised minimum with an unmet basket is an error. For example, old 10 and new
            // 15 with the basket short of 15 fails. A lowered minimum never fails.
            if (newDeliveryDetails.minimumOrderValue > currentDeliveryDetails.minimumOrderValue && shouldValidateMov) {
                val basketTotal = basketCalculator.calculateBasketProductsTotal(
                    basket = basket,
                    orderMode = orderMode,
                    excludeXfmProducts = true
                )

                val discount = basketCalculator.calculateDiscountAmount(
                    basket = basket,
                    discounts = menu.getDiscounts(
                        serverTimeRepository.getServerTime(country),
                        orderMode
                    ),
                    orderMode = orderMode,
                    plasticBag = menu.plasticBag,
                    excludeXfmProducts = true
                )

                // remainingAmount is the new minimum minus this subtotal. For example, new minimum
                // 15, products 12 and discount 2 give a subtotal of 10 and a remaining amount of
                // 5.
                val subTotal = basketTotal.subtract(discount)

                // On this path the new details are stored as the restaurant's dynamic delivery
                // details, even though execute will not update the selected location.
                restaurantRepository.setDynamicDeliveryDetails(
                    restaurantId = restaurant.id,
                    deliveryDetails = newDeliveryDetails
                )

                return TResult.Error(
                    DeliveryAreaValidationError.MinimumOrderValueChanged(
                        restaurantName = restaurant.name,
                        oldMinimumOrderValue = currentDeliveryDetails.minimumOrderValue,
                        newMinimumOrderValue = newDeliveryDetails.minimumOrderValue,
                        remainingAmount = newDeliveryDetails.minimumOrderValue.subtract(
                            subTotal
                        )
                    )
                )
            }
        }

        // Only an increase fails. For example, 1.50 to 2.00 returns DeliveryCostIncreased, while
        // 2.00 to 1.50 returns null.
        if (isDeliveryCostValidationTurnedOn()) {
            val basketDetails = basketCalculator.calculateBasketDetails(
                basket,
                orderMode,
                menu,
                restaurant,
                serverTime = currentTime
            )

            // As in validateExpiration, a subtotal with no matching range counts as zero cost.
            val currentDeliveryCost =
                basketCalculator.calculateDeliveryCostRange(
                    currentDeliveryDetails.deliveryCostRanges,
                    basketDetails.subtotalForFeeCalculation
                )?.deliveryCost ?: BigDecimal.ZERO
            val newDeliveryCost =
                basketCalculator.calculateDeliveryCostRange(
                    newDeliveryDetails.deliveryCostRanges,
                    basketDetails.subtotalForFeeCalculation
                )?.deliveryCost ?: BigDecimal.ZERO

            if (newDeliveryCost > currentDeliveryCost) {
                return TResult.Error(
                    DeliveryAreaValidationError.DeliveryCostIncreased(
                        restaurantName = restaurant.name,
                        currentDeliveryCost = currentDeliveryCost,
                        newDeliveryCost = newDeliveryCost
                    )
                )
            }
        }

        return null
    }

    /**
     * Persists the accepted area. currentSelectedLocation must still be the old location, because
     * the delivery note and form mode are read under its area id and rewritten under the new one.
     */
    private suspend fun updateSelectedDeliveryArea(
        restaurantId: String,
        country: Country,
        newDeliveryDetails: DeliveryDetails,
        latitude: Double,
        longitude: Double,
        googlePlace: GoogleGeocodeResult.Geocode?,
        deliveryAddress: DeliveryAddress,
        currentSelectedLocation: SelectedLocation
    ) {
        // Same precedence as in execute, except that the last fallback is the new delivery area id
        // itself instead of failing.
        val newPostcode = deliveryAddress.postcode
            ?.text
            ?.takeIf { country.testPostcodes.contains(country.postcodeToDeliveryAreaId(it)) }
            ?: googlePlace?.postcode
            ?: deliveryAddress.postcode?.text
            ?: newDeliveryDetails.deliveryAreaId

        // Both variants take the area id from the fetched details, not the one derived in execute,
        // and carry the place id and postcode.
        val newSelectedLocation = if (country.isPolygonOnly) {
            SelectedLocation.District(
                deliveryAreaId = newDeliveryDetails.deliveryAreaId,
                latitude = latitude,
                longitude = longitude,
                googlePlaceId = googlePlace?.placeId,
                postcode = newPostcode
            )
        } else {
            SelectedLocation.Postcode(
                deliveryAreaId = newDeliveryDetails.deliveryAreaId,
                latitude = latitude,
                longitude = longitude,
                googlePlaceId = googlePlace?.placeId,
                postcode = newPostcode
            )
        }

        selectedLocationRepository.setSelectedLocation(newSelectedLocation)

        // Dynamic details are stored only when the new details carry a token.
        if (newDeliveryDetails.tokenDetails != null) {
            restaurantRepository.setDynamicDeliveryDetails(
                restaurantId = restaurantId,
                deliveryDetails = newDeliveryDetails
            )
        }

        // The address is rewritten under the new area id, so the next getAddress call for the new
        // selected location finds it.
        val dataModelAddress = deliveryAddressMapper.toDataModel(
            deliveryAreaId = newDeliveryDetails.deliveryAreaId,
            address = deliveryAddress.copy(),
            country.isoCode
        )
        deliveryAddressRepository.setAddress(dataModelAddress)

        // Copies the note from the old area to the new one. A missing note becomes an empty,
        // non-persisted note.
        val deliveryNote = deliveryNoteRepository
            .getDeliveryNote(
                deliveryAreaId = currentSelectedLocation.deliveryAreaId,
                countryIso = country.isoCode
            )

        deliveryNoteRepository.setDeliveryNote(
            deliveryAreaId = newDeliveryDetails.deliveryAreaId,
            countryIso = country.isoCode,
            deliveryNote = deliveryNote?.deliveryNote ?: "",
            persistDeliveryNote = deliveryNote?.persist ?: false
        )

        // The form mode is copied only if one existed for the old area. Otherwise the new area
        // gets none.
        val formMode = checkoutFormModeRepository
            .get(
                countryIso = country.isoCode,
                deliveryAreaId = currentSelectedLocation.deliveryAreaId
            )

        if (formMode != null) {
            checkoutFormModeRepository.set(
                countryIso = country.isoCode,
                deliveryAreaId = newDeliveryDetails.deliveryAreaId,
                formMode = formMode
            )
        }
    }

    /**
     * Builds the error for a location with no delivery area. It carries a restaurant-list location
     * at the geocoded coordinates, labelled with a formatted address.
     */
    private fun getOutsideOfDeliveryAreaError(
        deliveryAddress: DeliveryAddress,
        place: GoogleGeocodeResult.Geocode?,
        country: Country,
        restaurant: Restaurant,
        latitude: Double,
        longitude: Double
    ): DeliveryAreaValidationError.NoDeliveryAreaFound {
        // The geocoded city is preferred over the typed one. A null formatted address becomes an
        // empty string below.
        val address = formatAddress(
            street = deliveryAddress.streetAndHouseNumber.text,
            city = place?.city ?: deliveryAddress.city.text,
            countryIso = country.isoCode
        )

        // Here the geocoded postcode is preferred over the typed one, without the testPostcodes
        // rule used elsewhere. Country "180" again gets no postcode in the postcode variant.
        val restaurantListLocation = if (country.isPolygonOnly) {
            LatLonRestaurantListLocation(
                formattedAddress = address.orEmpty(),
                postcode = place?.postcode ?: deliveryAddress.postcode?.text,
                latitude = latitude,
                longitude = longitude
            )
        } else {
            PostcodeRestaurantListLocation(
                formattedAddress = address.orEmpty(),
                postcode = when (country.countryInternalCode) {
                    "180" -> null
                    else -> place?.postcode ?: deliveryAddress.postcode?.text
                },
                latitude = latitude,
                longitude = longitude
            )
        }

        return DeliveryAreaValidationError.NoDeliveryAreaFound(
            restaurantName = restaurant.name,
            restaurantListLocation = restaurantListLocation
        )
    }

    /**
     * Each helper reads its flag on every call. The value is never cached, so a check made twice
     * in one run reads the flag twice.
     */
    private fun isOutOfDeliveryAreaValidationTurnedOn(): Boolean =
        featureManager
            .get(RecalculateDeliveryAreaValidateOutsideDeliveryArea())
            .isTurnedOn

    private fun isDeliveryCostValidationTurnedOn(): Boolean =
        featureManager
            .get(RecalculateDeliveryAreaValidateDc())
            .isTurnedOn

    private fun isMinimumOrderValueValidationTurnedOn(): Boolean =
        featureManager
            .get(RecalculateDeliveryAreaValidateMov())
            .isTurnedOn

    private fun isDdfTurnedOn(): Boolean =
        featureManager
            .get(DynamicDeliveryFee())
            .isTurnedOn

    /**
     * validateDeliveryArea gates the out-of-area error and the MOV and cost checks, including the
     * ADDRESS_CHANGED branch. validateDeliveryDetailsExpiration gates the token branch.
     */
    data class Parameters(
        val validateDeliveryArea: Boolean,
        val validateDeliveryDetailsExpiration: Boolean
    )

    /**
     * Matched against the RecalculateCoordinatesEmptyResultHandlingMethod variable. SEND_ZERO is
     * also that variable's default.
     */
    companion object {
        const val GEOCODING_EMPTY_RESULTS_SEND_ZERO = "nothing"
        const val GEOCODING_EMPTY_RESULTS_FORCE_INPUT = "force_update"
    }

    /**
     * Covers both failures and outcomes such as FeatureTurnedOff and
     * RecalculateCoordinatesFeatureTurnedOff. The data classes carry the restaurant name and the
     * amounts computed in this class.
     */
    sealed class DeliveryAreaValidationError {
        object NoCountry : DeliveryAreaValidationError()

        object NoSelectedLocation : DeliveryAreaValidationError()

        object NoAddress : DeliveryAreaValidationError()

        object NoRestaurant : DeliveryAreaValidationError()

        object NoCurrentDeliveryArea : DeliveryAreaValidationError()

        object NoMenu : DeliveryAreaValidationError()

        object FailedToRetrieveDeliveryArea : DeliveryAreaValidationError()

        object InvalidOrderMode : DeliveryAreaValidationError()

        object RecalculateCoordinatesFeatureTurnedOff : DeliveryAreaValidationError()

        object FeatureTurnedOff : DeliveryAreaValidationError()

        /**
         * True when the user must supply the location. The coordinates-only branch always passes
         * true.
         */
        data class NoCoordinates(
            val requireUserCoordinatesInput: Boolean
        ) : DeliveryAreaValidationError()

        /**
         * remainingAmount is the new minimum minus products total less discounts, both computed
         * with excludeXfmProducts set.
         */
        data class MinimumOrderValueChanged(
            val restaurantName: String,
            val oldMinimumOrderValue: BigDecimal,
            val newMinimumOrderValue: BigDecimal,
            val remainingAmount: BigDecimal
        ) : DeliveryAreaValidationError()

        data class DeliveryCostIncreased(
            val restaurantName: String,
            val currentDeliveryCost: BigDecimal,
            val newDeliveryCost: BigDecimal
        ) : DeliveryAreaValidationError()

        data class NoDeliveryAreaFound(
            val restaurantName: String,
            val restaurantListLocation: RestaurantListLocation
        ) : DeliveryAreaValidationError()

        /**
         * costIncreased is false when the fee dropped. Both directions are reported for an expired
         * token.
         */
        data class DynamicDeliveryFeeTokenExpired(
            val restaurantName: String,
            val currentDeliveryCost: BigDecimal,
            val newDeliveryCost: BigDecimal,
            val costIncreased: Boolean
        ) : DeliveryAreaValidationError()
    }
}
