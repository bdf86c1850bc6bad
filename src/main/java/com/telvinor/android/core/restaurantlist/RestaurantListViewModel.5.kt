package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.util.Result

internal class RestaurantListViewModel(
    private val getRestaurantList: GetRestaurantList,
    private val formatAddress: AddressFormatter,
    private val historyRepository: LocationHistoryRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
    private val generateUserSession: GenerateUserSession
) : BaseViewModel() {

    /**
     * Starts in delivery mode, so only delivery banners are posted until the mode changes.
     */
    private var orderMode = OrderMode.DELIVERY

    private var deliveryBannerValue: String? = null
    private var pickupBannerValue: String? = null
    private var currentDeliveryMessage: String? = null
    private var currentPickupMessage: String? = null

    val allRestaurants: LiveData<RestaurantList> = MediatorLiveData()
    val requestError: LiveData<RequestError> = MediatorLiveData()
    val emergencyMessage = SingleLiveEvent<EmergencyMessage>()
    val restaurantListAddress = MediatorLiveData<RestaurantListAddress>()
    val locationText = MediatorLiveData<String>()
    val subAreaRequired: LiveData<List<RestaurantListSubArea>> = MediatorLiveData()
    val pickupSupported: LiveData<Boolean> = SingleLiveEvent()

    // Loads the restaurant list for a location and then updates the address, the restaurant
    // lists, the location history, the banner messages, the emergency message and the user session.
    private suspend fun loadRestaurantList(location: RestaurantListLocation) {
        when (val result = getRestaurantList.execute(location)) {
            is Result.Error -> mutable(requestError).postValue(result.cause as? RequestError)

            is Result.Success -> {
                val data = result.value
                // The address is published only when no sub-area choice is pending; with a
                // non-empty subAreas list the user must pick a sub-area first, so the address
                // stays unchanged.
                data.location?.takeIf { data.subAreas.isNullOrEmpty() }?.also { address ->
                    restaurantListAddress.postValue(address)
                    if (location.nominatim is PostcodeNominatim) {
                        locationText.postValue(
                            formatAddress(
                                postcode = location.formattedAddress,
                                city = address.cityCapitalized,
                                countryIsoCode = getCountry().isoCode
                            )
                        )
                    }
                }

                data.list?.let { safeList ->

                    val groupedOrderStatus = when (orderMode) {
                        // Counts are taken after filtering by the active order mode, so analytics
                        // reflect the restaurants the user can actually see in that mode.
                        OrderMode.DELIVERY -> safeList.filter(orderMode).groupBy { it.deliveryOpeningStatus }
                        OrderMode.PICKUP -> safeList.filter(orderMode).groupBy { it.pickupOpeningStatus }
                        else -> emptyMap()
                    }
                    // Missing statuses count as zero, so the event is sent even when no restaurant
                    // has a given status.
                    oneAppAnalyticsRepository.trackOneAppRestaurantListView(
                        openRestaurants = groupedOrderStatus.getOrDefault(OpeningStatus.OPEN, emptyList()).size,
                        preorderRestaurants = groupedOrderStatus.getOrDefault(OpeningStatus.PREORDER, emptyList()).size,
                        closedRestaurants = groupedOrderStatus.getOrDefault(OpeningStatus.CLOSED, emptyList()).size
                    )

                    mutable(allRestaurants).postValue(safeList)
                    updateFavoritesData(safeList)

                    var formattedAddress: String? = location.formattedAddress
                    var deliveryAreaId = location.deliveryAreaId?.let { getCountry().postcodeToDeliveryAreaId(it) }

                    when {
                        location.nominatim is PostcodeNominatim -> {
                            // For postcode searches the history entry gets "postcode, city" text
                            // only when the response has a city; otherwise formattedAddress
                            // becomes null rather than keeping the bare postcode.
                            formattedAddress = data.location?.takeIf { it.city != null }?.let { address ->
                                formatAddress(
                                    postcode = formattedAddress,
                                    city = address.cityCapitalized,
                                    countryIsoCode = getCountry().isoCode
                                )
                            }
                        }
                        // The delivery area id from the location takes precedence; the postcode
                        // carried by the autocomplete or history result is only a fallback when
                        // that id is missing.
                        location.nominatim is AutocompleteNominatim -> if (deliveryAreaId == null) {
                            val nominatimPostcode = (location.nominatim as AutocompleteNominatim).postcode
                            nominatimPostcode?.let { deliveryAreaId = getCountry().postcodeToDeliveryAreaId(it) }
                        }
                        location.nominatim is LocationHistoryNominatim -> if (deliveryAreaId == null) {
                            val nominatimPostcode = (location.nominatim as LocationHistoryNominatim).postcode
                            nominatimPostcode?.let { deliveryAreaId = getCountry().postcodeToDeliveryAreaId(it) }
                        }
                    }

                    // Addresses from the user's saved addresses are not copied into location
                    // history.
                    if (location.nominatim !is UserAddressNominatim) {
                        location.nominatim?.asLocationHistoryNominatim(location, formattedAddress, deliveryAreaId)?.also { safePlace ->
                            historyRepository.add(safePlace)
                        }
                    }
                    // Runs after the list and favorites are updated so the counters use the new
                    // list.
                    updateFilterCounters()
                }

                // A banner is re-posted only when the server value differs from the last one seen,
                // so an unchanged message is not shown again on every reload; the current value is
                // updated even when the other order mode is active, so switching modes later does
                // not trigger a stale repost.
                if (currentDeliveryMessage != data.bannerMessage?.deliveryMessage) {
                    deliveryBannerValue = data.bannerMessage?.deliveryMessage
                    if (orderMode == OrderMode.DELIVERY) {
                        postBannerMessage(currentDeliveryMessage, deliveryBannerValue)
                    }
                    currentDeliveryMessage = data.bannerMessage?.deliveryMessage
                }
                if (currentPickupMessage != data.bannerMessage?.pickupMessage) {
                    pickupBannerValue = data.bannerMessage?.pickupMessage
                    if (orderMode.isOneOf(OrderMode.PICKUP)) {
                        postBannerMessage(currentPickupMessage, pickupBannerValue)
                    }
                    currentPickupMessage = data.bannerMessage?.pickupMessage
                }

                // A null list still needs an emitted value so observers leave the loading state;
                // the raw formatted address is shown because no resolved city is available to
                // format it.
                if (data.list == null) {
                    locationText.postValue(location.formattedAddress)
                    mutable(allRestaurants).postValue(emptyRestaurantList())
                }
                data.subAreas?.let { mutable(subAreaRequired).postValue(it) }
                data.emergencyMessage?.let { emergencyMessage.postValue(it) }

                // A missing country counts as pickup unsupported.
                mutable(pickupSupported).postValue(countryRepository.country?.pickupEnabled == true)

                // Runs only on a successful load, after all state has been posted; an error result
                // never creates a session.
                generateUserSession.execute()
            }
        }
    }

}
