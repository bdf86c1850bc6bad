package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.cpc.usecase.ClearUserSession
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.usecase.ReloadInbox
import com.telvinor.android.usecase.SetDynamicDeliveryDetails
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantListViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val dispatchers: CoroutineContextProvider,
    private val historyRepository: LocationHistoryRepository,
    private val favoriteRepository: FavoriteRepository,
    private val getRestaurantList: GetRestaurantList,
    private val formatAddress: AddressFormatter,
    private val getSelectedLocation: GetSelectedLocation,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val getOrderFlow: GetOrderFlow,
    private val getReverseGeocodeResult: GetReverseGeocodeResult,
    private val inboxRepository: InboxRepository,
    private val reloadInbox: ReloadInbox,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val basketRepository: BasketRepository,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val activateAToAExperiment: ActivateAToAExperiment,
    private val selectItemEventParamsMapper: SelectRestaurantItemEventParamsMapper,
    private val omnibusEnabled: IsOmnibusEnabled,
    private val limitNumberOfRankingsEnabled: IsLimitNumberOfRatingsEnabled,
    private val setDynamicDeliveryDetails: SetDynamicDeliveryDetails,
    private val setSelectedRestaurant: SetSelectedRestaurant,
    private val restaurantListUiMapper: RestaurantListUiMapper,
    private val generateUserSession: GenerateUserSession,
    private val clearUserSession: ClearUserSession,
    private val sendCostPerClick: SendCostPerClick,
    private val getServerTime: GetServerTime,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
    private val getRestaurantListDeepLinkV2Enabled: GetRestaurantListDeepLinkV2Enabled
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {
    private var orderMode: OrderMode = OrderMode.DELIVERY
    private var selectedCuisine: Cuisine? = null
    // The sort order starts at the delivery default, matching the initial DELIVERY order mode.
    private var currentFilterSortingValue: SortingValue = DEFAULT_SORTING_DELIVERY

    val allRestaurants: LiveData<RestaurantList> = MediatorLiveData()
    val restaurantList: LiveData<List<RestaurantListCard>> = MediatorLiveData()
    // Filtered lazily whenever allRestaurants emits. A later change of orderMode alone does not
    // re-emit this value.
    val searchRestaurants: LiveData<RestaurantList> = Transformations.map(allRestaurants) { list ->
        list.filter(orderMode)
    }

    val inboxUnreadCount: LiveData<Int> = MutableLiveData()

    val showLoadingState: LiveData<Boolean> = MutableLiveData()

    val selectedCountry: LiveData<Country> = MutableLiveData()

    val visibleCuisines: LiveData<List<CuisineListItem>> = MediatorLiveData()

    val popupCuisines: LiveData<List<CuisineListItem>> = MediatorLiveData()

    val cuisineSearchQuery: LiveData<String> = MediatorLiveData()

    val cuisineFragmentVisible: LiveData<Boolean> = MutableLiveData()

    val trackCuisineSearchedQuery: LiveData<String> = MutableLiveData()

    val trackHasClickedMoreKitchenTypes: LiveData<Unit> = MutableLiveData()

    val trackHasFilteredKitchenType: LiveData<CuisineFilterTracking> = MutableLiveData()

    val trackHasNoKitchenTypeSearchResults: LiveData<Unit> = MutableLiveData()

    val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>> = MediatorLiveData()

    private val filterPageRestaurantList: LiveData<RestaurantList> = MediatorLiveData()

    val filterButtonText: LiveData<FilterButtonText> = MediatorLiveData()

    val filterSortingValueChanged = SingleLiveEvent<String>()

    private val filteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    val activeFilters: LiveData<List<RestaurantListTransformation<*>>> = MutableLiveData()

    val cuisineFilteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    val filtersActive: LiveData<Boolean> = MediatorLiveData()

    val filterFragmentVisible: LiveData<Boolean> = MutableLiveData()

    val requestError: LiveData<RequestError> = MutableLiveData()

    val emergencyMessage = SingleLiveEvent<EmergencyMessage>()

    private val restaurantListAddress = MediatorLiveData<RestaurantListAddress>()

    val locationText = MediatorLiveData<String>()

    val subAreaRequired: LiveData<List<RestaurantListSubArea>> = SingleLiveEvent()

    val bannerMessage: LiveData<String> = MutableLiveData()

    val pickupSupported: LiveData<Boolean> = MutableLiveData()

    val shouldExecuteDeepLinkV2Enabled: LiveData<Boolean> = MutableLiveData()

    // Placeholder items shown while the real list is loading
    private val skeletonRestaurants: List<RestaurantListCard> =
        (0..15).map { RestaurantListCard.Skeleton }
    private val cuisineSkeletonList: List<CuisineListItem> = listOf(CuisineListItem.Skeleton())
    val isOmnibusEnabled: LiveData<Boolean> = MutableLiveData(false)

    val isBrazePromotionBannerDisplayed: LiveData<Boolean> = MediatorLiveData()

    // initializeLoading runs first so that the loading state is in place before any source below
    // can emit.
    init {
        initializeLoading()
        fetchFeaturesAndExperiments()
        setupCountryObservables()

        // Runs whenever the full list changes. It recomputes the filter-page result from the
        // current filter-page filters, and a null filter value counts as no filters.
        mediator(filterPageRestaurantList).addSource(allRestaurants) { list ->
            mutable(filterPageRestaurantList).postValue(
                filterRestaurants(list, filterPageFilters.value.orEmpty())
            )
            // Posting filterPageFilters back to itself makes every observer of it fire again after
            // a new restaurant list arrives, even though the filters did not change.
            mutable(filterPageFilters).postValue(filterPageFilters.value)
        }

        // Empty or null input short-circuits to emptyRestaurantList() so that downstream sources
        // still get a value and clear their views. The order-mode filtering is only reached with a
        // non-empty list.
        mediator(filteredRestaurants).addSource(allRestaurants) { list ->
            if (allRestaurants.value.isNullOrEmpty().not()) {
                filterOrderModeRestaurants(list)
            } else {
                mutable(filteredRestaurants).postValue(emptyRestaurantList())
            }
        }

        // The emptiness check reads allRestaurants, not the incoming list, so an order-mode filter
        // that yields nothing still goes through the cuisine step.
        mediator(cuisineFilteredRestaurants).addSource(filteredRestaurants) { list ->
            if (allRestaurants.value.isNullOrEmpty().not()) {
                // The cuisine filter runs in a coroutine and posts its result when done. Two quick
                // emissions can therefore post out of order.
                launch {
                    mutable(cuisineFilteredRestaurants).postValue(addCuisineFilterToRestaurantList(list))
                }
            } else {
                mutable(cuisineFilteredRestaurants).postValue(emptyRestaurantList())
            }
        }

        // Hiding the cuisine screen clears the query, which in turn refreshes popupCuisines
        // through its own source. Showing the screen leaves the query unchanged.
        mediator(cuisineSearchQuery).addSource(cuisineFragmentVisible) { visible ->
            if (!visible) {
                mediator(cuisineSearchQuery).postValue(null)
            }
        }

        // Re-filters whenever the filter-page filters change. A null value is ignored, so the last
        // result stays in place. This source and the allRestaurants source both feed
        // filterPageRestaurantList, so whichever posts last wins.
        mediator(filterPageRestaurantList).addSource(filterPageFilters) { filters ->
            filters?.let {
                mediator(filterPageRestaurantList).postValue(
                    filterRestaurants(filters = it)
                )
            }
        }

        mediator(restaurantList).addSource(cuisineFilteredRestaurants) { list ->
            postRestaurantList(list)
        }

        // Cuisines are derived from the order-mode-filtered list, not the cuisine-filtered one.
        // This keeps every cuisine selectable while one is already active.
        mediator(visibleCuisines).addSource(filteredRestaurants) { list ->
            updateCuisines(list)

            // Since the list of cuisines has changed, the search should also be updated
            updatePopupCuisines()
        }

        mediator(popupCuisines).addSource(cuisineSearchQuery) { updatePopupCuisines() }

        // Counts both totals after applying the selected cuisine. A restaurant counts as open
        // unless its status for the current orderMode is CLOSED, so statuses other than CLOSED are
        // included. For example, 10 restaurants with 3 closed gives total 10 and open 7.
        mediator(filterButtonText).addSource(filterPageRestaurantList) { list ->
            val restaurantListWithCuisine = addCuisineFilterToRestaurantList(list)
            val totalRestaurantAmount = restaurantListWithCuisine.size
            val openRestaurantAmount = restaurantListWithCuisine.filter {
                it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED
            }.toRestaurantList().size
            mediator(filterButtonText).postValue(
                FilterButtonText(
                    totalRestaurantAmount = totalRestaurantAmount,
                    selectedCuisineName = selectedCuisine?.name?.get(language),
                    openRestaurantAmount = openRestaurantAmount
                )
            )
        }

        mediator(filtersActive).addSource(activeFilters) {
            updateFiltersActive()
        }

        // A language change resets the location text to null so that it is rebuilt in the new
        // language.
        mediator(locationText).addSource(languageRepository.getLanguage()) {
            mutable(locationText).postValue(null)
        }

        launch {
            mutable(shouldExecuteDeepLinkV2Enabled).postValue(getRestaurantListDeepLinkV2Enabled())
        }

        // The country is read once at construction, so later country changes reach this field only
        // through setupCountryObservables, if at all.
        mutable(selectedCountry).postValue(countryRepository.country)

        // The promotion banner is only displayed once loading has finished
        mediator(isBrazePromotionBannerDisplayed).addSource(showLoadingState) { loading ->
            mutable(isBrazePromotionBannerDisplayed).postValue(loading.not())
        }
    }

    // DEFAULT_SORTING_DELIVERY is the sort order used when the order mode is delivery.
    companion object {
        private val DEFAULT_SORTING_DELIVERY = SortingValue.BEST_MATCH_DELIVERY
    }

}
