package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.deeplink.DeepLinkFilters
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.utils.copy
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.util.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Pickup sorting options; the first entry matches DEFAULT_SORTING_PICKUP.
 */
private val PICKUP_SORTING_OPTIONS = listOf(
    SortingValue.DISTANCE,
    SortingValue.BEST_MATCH_PICKUP,
    SortingValue.REVIEW,
    SortingValue.AVERAGE_PRICE,
    SortingValue.ALPHABETICAL,
)

/**
 * The default sorting is also used as the initially selected value when default filters are built.
 */
private val DEFAULT_SORTING_DELIVERY = SortingValue.BEST_MATCH_DELIVERY
private val DEFAULT_SORTING_PICKUP = SortingValue.DISTANCE

class RestaurantListViewModel(
    private val getRestaurantList: GetRestaurantList,
    private val getOrderFlow: GetOrderFlow,
) : BaseViewModel() {

    /**
     * Must be set before defaultSortingValue or defaultFilters is called.
     */
    private lateinit var orderMode: OrderMode
    var isReOrder = false
    var location: RestaurantListLocation? = null
    /**
     * These lateinit observables throw UninitializedPropertyAccessException if read before they
     * are assigned.
     */
    lateinit var allRestaurants: LiveData<RestaurantList>
        private set
    lateinit var searchRestaurants: LiveData<RestaurantList>
        private set
    lateinit var restaurantList: LiveData<List<RestaurantListCard>>
        private set
    lateinit var inboxUnreadCount: LiveData<Int>
        private set
    lateinit var showLoadingState: LiveData<Boolean>
        private set
    lateinit var selectedCountry: LiveData<Country>
        private set
    lateinit var visibleCuisines: LiveData<List<CuisineListItem>>
        private set
    lateinit var popupCuisines: LiveData<List<CuisineListItem>>
        private set
    lateinit var cuisineSearchQuery: LiveData<String>
        private set
    lateinit var cuisineFragmentVisible: LiveData<Boolean>
        private set
    lateinit var trackCuisineSearchedQuery: LiveData<String>
        private set
    lateinit var trackHasClickedMoreKitchenTypes: LiveData<Unit>
        private set
    lateinit var trackHasFilteredKitchenType: LiveData<CuisineFilterTracking>
        private set
    lateinit var trackHasNoKitchenTypeSearchResults: LiveData<Unit>
        private set
    lateinit var filterPageFilters: LiveData<List<RestaurantListTransformation<*>>>
        private set
    lateinit var filterButtonText: LiveData<FilterButtonText>
        private set
    lateinit var filterSortingValueChanged: SingleLiveEvent<String?>
        private set
    lateinit var activeFilters: LiveData<List<RestaurantListTransformation<*>>>
        private set
    lateinit var cuisineFilteredRestaurants: LiveData<RestaurantList>
        private set
    lateinit var filtersActive: LiveData<Boolean>
        private set
    lateinit var filterFragmentVisible: LiveData<Boolean>
        private set
    lateinit var requestError: LiveData<RequestError>
        private set
    lateinit var emergencyMessage: SingleLiveEvent<EmergencyMessage>
        private set
    lateinit var locationText: MediatorLiveData<String>
        private set
    lateinit var subAreaRequired: LiveData<List<RestaurantListSubArea>>
        private set
    lateinit var bannerMessage: LiveData<String>
        private set
    lateinit var pickupSupported: LiveData<Boolean>
        private set
    lateinit var shouldExecuteDeepLinkV2Enabled: LiveData<Boolean>
        private set

    private var selectedCuisine: Cuisine? = null
    var selectedCuisinePosition: Int = 0
        private set
    private var cuisines: List<Cuisine>? = null
    internal var cuisineSearchJob: Job? = null
    var deepLinkFilters: DeepLinkFilters? = null

    /**
     * Blocks the calling thread until the order flow use case returns, and casts the result
     * straight to Result.Success, so any other result type throws ClassCastException here on every
     * read.
     */
    val orderFlow: OrderFlow
        get() = runBlocking {
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }

    /**
     * Reads the lateinit orderMode, so calling this before orderMode is set throws; any mode other
     * than DELIVERY or PICKUP fails with IllegalStateException.
     */
    private fun defaultSortingValue() = when (orderMode) {
        OrderMode.DELIVERY -> DEFAULT_SORTING_DELIVERY
        OrderMode.PICKUP -> DEFAULT_SORTING_PICKUP
        else -> error("order mode should be DELIVERY or PICKUP")
    }

    /**
     * Delivery and pickup get different sorting options and defaults; only delivery offers free
     * delivery and minimum order amount filters.
     */
    private fun defaultFilters() = when (orderMode) {
        OrderMode.DELIVERY -> listOf(
            SortingTransformation(
                values = DELIVERY_SORTING_OPTIONS,
                defaultValue = DEFAULT_SORTING_DELIVERY,
                selectedValue = DEFAULT_SORTING_DELIVERY,
            ),
            FreeDeliveryTransformation(),
            MinimumOrderAmountFilterTransformation(
                amounts = country?.filterConfiguration?.minimumOrderAmount ?: emptyList(),
            ),
            RatingFilterTransformation(),
            DiscountFilterTransformation(),
            StampCardFilterTransformation(),
            SodexoFilterTransformation(),
        )

        OrderMode.PICKUP -> listOf(
            SortingTransformation(
                values = PICKUP_SORTING_OPTIONS,
                defaultValue = DEFAULT_SORTING_PICKUP,
                selectedValue = DEFAULT_SORTING_PICKUP,
            ),
            RatingFilterTransformation(),
            DiscountFilterTransformation(),
            StampCardFilterTransformation(),
            SodexoFilterTransformation(),
        )

        else -> error("Ordermode should not be DINE_IN or DELIVERY_AND_PICKUP")
    }

    /**
     * Built fresh on each read from a copy, so inserting the header never changes
     * skeletonRestaurants; for example three skeleton cards give a list of four with
     * SkeletonHeader first.
     */
    val skeletonList: MutableList<RestaurantListCard>
        get() = skeletonRestaurants.copy().also {
            it.add(0, RestaurantListCard.SkeletonHeader)
        }

    private lateinit var skeletonRestaurants: List<RestaurantListCard>

    lateinit var cuisineSkeletonList: List<CuisineListItem>
        private set

    lateinit var isOmnibusEnabled: LiveData<Boolean>
        private set
    lateinit var isBrazePromotionBannerDisplayed: LiveData<Boolean>
        private set

    /**
     * Collects the country flow for as long as the launched coroutine runs, pushing each emission
     * into CountryObservableCollector.
     */
    private fun setupCountryObservables() = launch {
        countryRepository.getCountryFlow().collect(CountryObservableCollector())
    }

    // Filters by all cuisines sharing the selected cuisine's localized name, or by the selected cuisine alone.
    internal fun addCuisineFilterToRestaurantList(currentRestaurantList: RestaurantList): RestaurantList {
        // Stays empty when no cuisine is selected or the cuisine list is not loaded, which sends
        // the list through the single-cuisine filter below.
        var matchingCuisines: List<Cuisine> = emptyList()
        val target = selectedCuisine
        if (target != null) {
            val allCuisines = cuisines
            matchingCuisines = if (allCuisines == null) {
                mutableListOf()
            } else {
                allCuisines.filter {
                    // Matches on the name for the current language, so distinct cuisine entries
                    // that share one localized name all count as the same filter; a name missing
                    // in that language compares as null and can match other entries also missing
                    // it.
                    it.name[getLanguage()] == target.name[getLanguage()]
                }
            }
        }
        // With no name matches, falls back to filtering by the selected cuisine alone, and
        // selected may be null here.
        val filteredList =
            if (matchingCuisines.isNotEmpty()) {
                currentRestaurantList.filter(
                    matchingCuisines,
                )
            } else {
                currentRestaurantList.filter(
                    selected = this.selectedCuisine,
                )
            }
        return filteredList
    }
}
