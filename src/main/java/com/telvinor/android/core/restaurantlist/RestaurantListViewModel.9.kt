package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.usecase.ReloadInbox
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the restaurant-list screen state and sends its analytics events. Inbox handlers are
 * deleted when the view model is cleared.
 */
class RestaurantListViewModel(
    private val dispatchers: CoroutineContextProvider,
    private val loadPaymentMethods: LoadPaymentMethods,
    internal val inboxRepository: InboxRepository,
    private val reloadInbox: ReloadInbox,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val selectItemEventParamsMapper: SelectRestaurantItemEventParamsMapper
) : BaseViewModel() {

    /**
     * Set back to null on every country change, so a location from the previous country is never
     * reused.
     */
    private var location: RestaurantListLocation? = null

    private var selectedCuisine: Cuisine? = null

    private var currentFilterSortingValue: SortingValue? = null

    private val allRestaurants: LiveData<RestaurantList?> = MutableLiveData()

    private val selectedCountry: LiveData<Country?> = MutableLiveData()

    internal val restaurantListAddress = MediatorLiveData<RestaurantListAddress?>()

    var orderMode: OrderMode? = null
        private set

    /**
     * Returns the Job so callers can wait for the reload or cancel it.
     */
    fun reloadInbox(): Job = launch {
        reloadInbox.execute()
    }

    override fun onCleared() {
        super.onCleared()
        // Launched after super.onCleared(), so it runs in whatever scope BaseViewModel still
        // provides at that point.
        launch {
            inboxRepository.deleteAllInboxHandlers()
        }
    }

    fun trackSelectItem(
        eventTitle: AnalyticsEventTitle,
        restaurantUiModel: RestaurantListCard.Restaurant,
        clickedPosition: Int
    ) {
        launch {
            // A missing address or deliveryAreaId becomes an empty string, so tracking still fires
            // without one.
            val address = restaurantListAddress?.value?.deliveryAreaId.orEmpty()
            // Tracking is skipped when no filtered list is loaded yet or the tapped card is not in
            // it. The restaurant must come from the same list that supplies the counts.
            val restaurants = cuisineFilteredRestaurants.value ?: return@launch
            val restaurant =
                restaurants.find { it.id == restaurantUiModel.id } ?: return@launch
            // Opening status depends on orderMode, so a null orderMode gives the status for no
            // chosen mode.
            val openingStatus = restaurant.getOpeningStatus(orderMode)
            val deliveryTimeRange = restaurant.estimatedDeliveryTimeRange
            trackingManager.trackHasSelectedRestaurant(eventTitle, AnalyticsRestaurantListType.V2)
            selectItemAnalyticsRepository.trackSelectItem(
                selectItemEventParamsMapper.createSelectItemEventParams(
                    restaurant,
                    clickedPosition,
                    openingStatus,
                    address,
                    deliveryTimeRange,
                    orderMode,
                    selectedCuisine,
                    activeFilters.value,
                    currentFilterSortingValue,
                    restaurants.size,
                    restaurants.filter { it.isOnline }.toRestaurantList().size
                )
            )
        }
    }

    fun trackRestaurantListPage(eventTitle: AnalyticsEventTitle) {
        val filteredRestaurantList = filterRestaurants()
        val nameScreenViewRequest: AnalyticsRestaurantListType = AnalyticsRestaurantListType.V2
        val orderingRestaurantsCount = filteredRestaurantList.size
        // Any status other than CLOSED counts as open. For example, 10 filtered restaurants with 3
        // CLOSED reports 7.
        val orderingOpenedRestaurantCount =
            filteredRestaurantList.filter { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }.toRestaurantList().size
        trackingManager.trackRestaurantListPage(
            eventTitle,
            nameScreenViewRequest,
            orderingRestaurantsCount,
            orderingOpenedRestaurantCount,
            analyticsOrderModeMapper.map(orderMode)
        )
    }

    fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking,
        componentType: DialogComponentTypeTracking,
        dialogAction: DialogActionTracking,
        dialogType: DialogTypeTracking
    ) {
        trackingManager.trackDialog(
            analyticsEventTitle,
            componentName,
            componentType,
            dialogAction,
            dialogType,
            null
        )
    }

    @JvmOverloads
    fun changeCountry(isoCode: String, resetRestaurantList: Boolean = false) {
        launch {
            countryRepository.changeCountry(isoCode)
            // The repository call may run off the main thread. onCountryChanged sets LiveData
            // values directly, so it has to be called on main.
            withContext(dispatchers.main) {
                onCountryChanged(resetRestaurantList)
            }
        }
    }

    @JvmOverloads
    fun onCountryChanged(resetRestaurantList: Boolean = false) {
        // The country is published before the list reset and the reloads, so observers see the new
        // country first.
        selectedCountry.mutable().value = countryRepository.country
        location = null
        if (resetRestaurantList) {
            // The old country's restaurants are replaced by an empty list only when asked.
            // Otherwise they stay visible until a new list arrives.
            allRestaurants.mutable().value = emptyRestaurantList()
        }
        launch {
            loadPaymentMethods.execute()
        }
        fetchFeaturesAndExperiments()
    }

    fun trackScreenScrolled(lastVisibleItem: Int, restaurantCount: Int) {
        val depth = analyticsListScrollDepthMapper.mapToDomain(
            lastVisibleItem = lastVisibleItem,
            currentListCount = restaurantCount
        )
        // INVALID depths are never sent.
        if (depth != AnalyticsListScrollDepthMapper.ScrollDepth.INVALID) {
            fireScrollDepth(depth, restaurantCount)
        }
    }

    /**
     * The fired flags are stored on the shared ScrollDepth enum entries. Each threshold is
     * therefore reported at most once until resetScrollDepthTracking runs, across every instance
     * of this view model.
     */
    private fun fireScrollDepth(percentile: AnalyticsListScrollDepthMapper.ScrollDepth, restaurantCount: Int) {
        with(percentile) {
            if (!fired) {
                trackingManager.trackHasScrolledService(
                    analyticsTitle = analyticsTitleManager.hasScrolledService,
                    scrollPercentage = percentage,
                    restaurantCount = restaurantCount,
                    orderMode = analyticsOrderModeMapper.map(orderMode)
                )
                // Set only after the event is sent, so a depth that was never reported stays
                // eligible.
                fired = true
            }
        }
    }

    /**
     * Clears the once-only guard for all four depths, so the next scroll through the list reports
     * each threshold again.
     */
    private fun resetScrollDepthTracking() {
        AnalyticsListScrollDepthMapper.ScrollDepth.FIRST.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.SECOND.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.THIRD.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.FORTH.fired = false
    }
}
