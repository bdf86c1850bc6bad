package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.cpc.usecase.ClearUserSession
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.deeplink.DeepLinkFilters
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.enums.SortingValue.ALPHABETICAL
import com.telvinor.android.repositories.enums.SortingValue.AVERAGE_PRICE
import com.telvinor.android.repositories.enums.SortingValue.BEST_MATCH_DELIVERY
import com.telvinor.android.repositories.enums.SortingValue.BEST_MATCH_PICKUP
import com.telvinor.android.repositories.enums.SortingValue.DELIVERY_COST
import com.telvinor.android.repositories.enums.SortingValue.DISTANCE
import com.telvinor.android.repositories.enums.SortingValue.ESTIMATED_DELIVERY_TIME
import com.telvinor.android.repositories.enums.SortingValue.MINIMAL_ORDER
import com.telvinor.android.repositories.enums.SortingValue.REVIEW
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.usecase.ReloadInbox
import com.telvinor.android.usecase.SetDynamicDeliveryDetails
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import kotlinx.coroutines.Job

internal class RestaurantListViewModel(
    private val dispatchers: CoroutineContextProvider,
    private val getSelectedLocation: GetSelectedLocation,
    private val getRestaurantList: GetRestaurantList,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val getOrderFlow: GetOrderFlow,
    private val getReverseGeocodeResult: GetReverseGeocodeResult,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val basketRepository: BasketRepository,
    private val historyRepository: LocationHistoryRepository,
    private val reloadInbox: ReloadInbox,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val activateAToAExperiment: ActivateAToAExperiment,
    private val selectItemEventParamsMapper: SelectRestaurantItemEventParamsMapper,
    private val setDynamicDeliveryDetails: SetDynamicDeliveryDetails,
    private val setSelectedRestaurant: SetSelectedRestaurant,
    private val restaurantListUiMapper: RestaurantListUiMapper,
    private val generateUserSession: GenerateUserSession,
    private val clearUserSession: ClearUserSession,
    private val sendCostPerClick: SendCostPerClick,
    private val getServerTime: GetServerTime,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
    private val favoriteRepository: FavoriteRepository,
    private val getRestaurantListDeepLinkV2Enabled: GetRestaurantListDeepLinkV2Enabled,
    private val inboxRepository: InboxRepository,
    private val formatAddress: AddressFormatter,
    private val omnibusEnabled: IsOmnibusEnabled,
    private val limitNumberOfRankingsEnabled: IsLimitNumberOfRatingsEnabled
) : BaseViewModel() {

    // One-shot event, so a sorting change is not delivered again after a configuration change.
    val filterSortingValueChanged: SingleLiveEvent<String>

    // Placeholder cards shown while showLoadingState is true, before real restaurants arrive.
    val skeletonRestaurants: List<RestaurantListCard>
    val cuisineSkeletonList: List<CuisineListItem>

    // Null until a location is selected; list loading needs it.
    private var location: RestaurantListLocation? = null

    // Null until an order mode is known; sorting defaults and banner text depend on it.
    private var orderMode: OrderMode? = null
    // Null until a sorting value is chosen or a default is applied for the order mode.
    private var currentFilterSortingValue: SortingValue? = null
    // Holds the running cuisine search so a newer query can replace it; null when no search is
    // running.
    private var cuisineSearchJob: Job? = null
    private var selectedCuisine: Cuisine? = null

    // Index of the selected cuisine; 0 is the default before any selection is made.
    private var selectedCuisinePosition = 0

    val pickupSupported: LiveData<Boolean>
    val restaurantList: LiveData<List<RestaurantListCard>>
    val allRestaurants: LiveData<RestaurantList>
    val visibleCuisines: LiveData<List<CuisineListItem>>
    val popupCuisines: LiveData<List<CuisineListItem>>
    val inboxUnreadCount: LiveData<Int>
    val searchRestaurants: LiveData<RestaurantList>
    val showLoadingState: LiveData<Boolean>
    val filterFragmentVisible: LiveData<Boolean>
    val isBrazePromotionBannerDisplayed: LiveData<Boolean>
    val activeFilters: LiveData<List<RestaurantListTransformation<*>>>
    val cuisineFragmentVisible: LiveData<Boolean>
    val filtersActive: LiveData<Boolean>
    val filterButtonText: LiveData<FilterButtonText>
    val requestError: LiveData<RequestError>
    // One-shot event, so an emergency message is shown once and not replayed when observers
    // resubscribe.
    val emergencyMessage: SingleLiveEvent<EmergencyMessage>
    val filterPageRestaurantList: LiveData<RestaurantList>
    val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>>
    // Cuisine list searched by the fuzzy matcher; null until cuisines are loaded.
    var cuisines: List<Cuisine>? = null
    val cuisineSearchQuery: LiveData<String>
    val shouldExecuteDeepLinkV2Enabled: LiveData<Boolean>

    val isOmnibusEnabled: LiveData<Boolean>

    // Mediator so the text can follow more than one source, such as the selected location and the
    // formatted address.
    val locationText: MediatorLiveData<String>

    val restaurantListAddress: MediatorLiveData<RestaurantListAddress>

    val bannerMessage: LiveData<String>
    // Delivery and pickup banner texts are kept apart so switching order mode can show the
    // matching one without reloading.
    private var deliveryBannerValue: String? = null
    private var pickupBannerValue: String? = null
    // Last message shown per order mode, kept apart from the banner values above.
    private var currentDeliveryMessage: String? = null
    private var currentPickupMessage: String? = null

    // Cuisine shown alongside the capped visible list, so a selection outside the first
    // maxVisibleCuisines entries still appears.
    private var extraVisibleCuisine: Cuisine? = null
    // Starts at 0, so until it is set no cuisines fit the visible row.
    private var maxVisibleCuisines = 0

    // Filters carried in from a deep link; null when the list was not opened from one.
    private var deepLinkFilters: DeepLinkFilters? = null
    // Mutable from outside so callers can flag a repeat order before the list loads.
    var isReOrder = false
    val subAreaRequired: LiveData<List<RestaurantListSubArea>>

    val selectedCountry: LiveData<Country>

    val trackCuisineSearchedQuery: LiveData<String>

    val trackHasClickedMoreKitchenTypes: LiveData<Unit>

    val trackHasFilteredKitchenType: LiveData<CuisineFilterTracking>

    val trackHasNoKitchenTypeSearchResults: LiveData<Unit>

    // Restaurants after filters are applied.
    private val filteredRestaurants: LiveData<RestaurantList>
    // Restaurants after the cuisine filter is applied, kept apart from the other filters.
    private val cuisineFilteredRestaurants: LiveData<RestaurantList>

    companion object {
        // Lowest fuzzy-match score a cuisine needs to count as a hit for the search query; raising
        // it toward 1.0 narrows results to near-exact names.
        private const val CUISINES_FUZZY_SEARCH_MINIMUM_SCORE = 0.4
        // Debounce window in milliseconds, so 2000L waits two seconds of quiet before acting.
        const val DEBOUNCE_DURATION = 2000L

        // Cuisine id compared against selected or listed cuisines to single out groceries.
        const val groceriesCuisineId = 2500

        /**
         * Full sorting options for delivery order flow.
         */
        val DELIVERY_SORTING_OPTIONS = listOf(BEST_MATCH_DELIVERY, REVIEW, DISTANCE, DELIVERY_COST, ESTIMATED_DELIVERY_TIME, AVERAGE_PRICE, MINIMAL_ORDER, ALPHABETICAL)

        /**
         * Sorting options for pickup order flow — no delivery ETA/cost.
         */
        val PICKUP_SORTING_OPTIONS = listOf(DISTANCE, BEST_MATCH_PICKUP, REVIEW, AVERAGE_PRICE, ALPHABETICAL)

        // Delivery sorts by best match by default, matching the first entry of
        // DELIVERY_SORTING_OPTIONS; each default must stay inside the option list of its own order
        // mode.
        val DEFAULT_SORTING_DELIVERY = BEST_MATCH_DELIVERY
        // Pickup sorts by distance by default, matching the first entry of PICKUP_SORTING_OPTIONS,
        // since no delivery-based ranking applies when the customer collects the order.
        val DEFAULT_SORTING_PICKUP = DISTANCE
    }
}
