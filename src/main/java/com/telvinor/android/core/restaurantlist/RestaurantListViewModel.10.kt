package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsAddressType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getCommonErrorOrNull
import com.telvinor.android.commonkotlin.result.isError
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.cpc.usecase.CostPerClickDomainParams
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.usecase.SetDynamicDeliveryDetails
import java.text.Collator
import kotlinx.coroutines.launch

class RestaurantListViewModel : BaseViewModel() {

    fun loadAddressFromDeeplink(
        location: RestaurantListLocation,
        onSuccessAction: (GetReverseGeocodeResult.ReverseGeocodeResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            val result = getReverseGeocodeResult.execute(
                GetReverseGeocodeResult.Parameters(
                    location.latitude ?: 0.0,
                    location.longitude ?: 0.0,
                )
            )

            // The callbacks are switched to the main dispatcher so they may touch UI state.
            launch(dispatchers.main) {
                handleAddressResult(
                    result,
                    onSuccessAction = onSuccessAction,
                    errorAction = onError
                )
            }
        }
    }

    fun trackHasClickedOnAddressBar(nominatim: Nominatim?) {
        // A null nominatim falls into else and is tracked as EMPTY.
        when (nominatim) {
            is UserLocationNominatim -> trackingManager.trackHasClickedOnAddressBar(
                AnalyticsAddressType.GEOLOCATION
            )

            is LocationHistoryNominatim -> trackingManager.trackHasClickedOnAddressBar(
                AnalyticsAddressType.RECENT
            )

            is UserAddressNominatim -> trackingManager.trackHasClickedOnAddressBar(
                AnalyticsAddressType.SAVED
            )

            is AutocompleteNominatim, is PostcodeNominatim ->
                trackingManager.trackHasClickedOnAddressBar(
                    AnalyticsAddressType.NEW
                )

            else ->
                trackingManager.trackHasClickedOnAddressBar(
                    AnalyticsAddressType.EMPTY
                )
        }
    }

    /**
     * Returns false when no restaurant list is loaded. Only restaurants available in the current
     * order mode count.
     */
    fun containsGroceries(): Boolean {
        val allFilteredRestaurants = allRestaurants.value?.filter(orderMode) ?: return false

        return allFilteredRestaurants.any { it.partnerType == PartnerType.GROCERY }
    }

    /**
     * A null item is ignored. The restaurant is stored before its delivery details, because both
     * calls run in sequence in one coroutine.
     */
    fun setSelectedRestaurant(restaurantListItem: RestaurantListItem?) {
        restaurantListItem?.let {
            launch {
                setSelectedRestaurant.execute(
                    SetSelectedRestaurant.Parameters(
                        restaurantId = it.id,
                    )
                )
                setDynamicDeliveryDetails.execute(
                    SetDynamicDeliveryDetails.Parameters(
                        restaurantId = it.id,
                        dynamicDeliveryDetails = it.deliveryDetails
                    )
                )
            }
        }
    }

    /**
     * Collator sorts by the current language's locale rules, so accented names order as users
     * expect rather than by code point.
     */
    fun cuisineComparator(): Comparator<Cuisine> =
        compareBy(Collator.getInstance(language.locale)) {
            it.name?.get(language)
        }

    /**
     * Gives the card's 1-based position among cuisine-filtered restaurants that share its opening
     * status. For example, the third OPEN restaurant gives 3. It returns 0 when the list is not
     * loaded or the id is absent, because indexOfFirst yields -1 and adding 1 makes 0.
     */
    private fun getSectionPosition(
        restaurantId: String,
        openingStatus: OpeningStatus
    ): Int {
        return cuisineFilteredRestaurants.value
            ?.filter {
                it.deliveryOpeningStatus == openingStatus
            }
            ?.toRestaurantList()
            ?.indexOfFirst { it.id == restaurantId }
            ?.plus(1)
            ?: 0
    }

    /**
     * Cost-per-click is only reported in delivery mode. In other order modes nothing is sent or
     * tracked.
     */
    fun sendCostPerClick(restaurantListCard: RestaurantListCard.Restaurant) {
        if (orderMode == OrderMode.DELIVERY) {
            launch {
                val restaurant =
                    cuisineFilteredRestaurants.value?.firstOrNull { it.id == restaurantListCard.id }
                // The card may no longer be in the current cuisine-filtered list. In that case
                // nothing is sent.
                if (restaurant != null) {
                    val sectionPosition =
                        getSectionPosition(restaurant.id, restaurant.deliveryOpeningStatus)

                    val result = sendCostPerClick.execute(
                        CostPerClickDomainParams(
                            restaurantId = restaurant.id,
                            requestTime = (getServerTime.execute() as TResult.Success).value.time,
                            isFavorited = restaurant.isFavorite,
                            isAvailable = restaurant.deliveryOpeningStatus == OpeningStatus.OPEN,
                            isPromoted = restaurant.isPromoted,
                            sectionPosition = sectionPosition,
                            serviceStatus = when (restaurant.deliveryOpeningStatus) {
                                // This mapping is exhaustive over OpeningStatus, so adding a
                                // status will fail to compile here until it is given a label.
                                OpeningStatus.CLOSED -> "closed"
                                OpeningStatus.OPEN -> "open"
                                OpeningStatus.PREORDER -> "preorder"
                            },
                            selectedCategories = listOf(
                                selectedCuisine?.name?.get(Language.EN) ?: "All"
                            ),
                            serviceType = "delivery"
                        )
                    )

                    // Connection errors are tracked separately. Every other error counts as an
                    // internal server error, and success tracks nothing.
                    when (result.getCommonErrorOrNull()) {
                        is CommonError.ConnectionError -> {
                            trackingManager.trackCostPerClickInternetConnectionError()
                        }

                        else -> {
                            if (result.isError) {
                                trackingManager.trackCostPerClickInternalServerError()
                            }
                        }
                    }
                }
            }
        }
    }
}
