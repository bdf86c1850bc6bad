/*
 * Drives the restaurant list screen: it loads restaurants for a chosen location, turns them into
 * cards and keeps cuisine, filter, banner and tracking state in step with the user's choices. Data
 * flows down a LiveData chain. allRestaurants holds the loaded list with favorite flags;
 * filteredRestaurants applies order mode, the confirmed filters and sorting;
 * cuisineFilteredRestaurants applies the selected cuisine; restaurantList holds the mapped UI
 * cards. The filter page edits a separate draft, filterPageFilters, and previews it in
 * filterPageRestaurantList; confirmFilters copies the draft into activeFilters. The cuisine row is
 * rebuilt from filteredRestaurants. orderMode, selectedCuisine and currentFilterSortingValue are
 * plain fields read by every filtering step, so changing them needs one of the update methods that
 * re-post the chain.
 */
package com.telvinor.android.core.restaurantlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvinor.android.analytics.AnalyticsAddressType
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getCommonErrorOrNull
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.isError
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.cpc.usecase.ClearUserSession
import com.telvinor.android.domain.cpc.usecase.CostPerClickDomainParams
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.deeplink.DeepLinkFilters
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
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.language.LanguageRepository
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
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.utils.copy
import com.telvinor.android.repositories.utils.fuzzySearch
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.usecase.ReloadInbox
import com.telvinor.android.usecase.SetDynamicDeliveryDetails
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import com.telvinor.android.util.Result
import java.math.BigDecimal
import java.text.Collator
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Each collaborator is injected; country, language and dispatchers also go to BaseViewModel, whose
 * members (country, language, launch, trackingManager and others) are used throughout without
 * being declared here.
 */
class RestaurantListViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val dispatchers: CoroutineContextProvider,
    private val historyRepository: LocationHistoryRepository,
    internal val favoriteRepository: FavoriteRepository,
    private val getRestaurantList: GetRestaurantList,
    private val formatAddress: AddressFormatter,
    private val getSelectedLocation: GetSelectedLocation,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val getOrderFlow: GetOrderFlow,
    private val getReverseGeocodeResult: GetReverseGeocodeResult,
    internal val inboxRepository: InboxRepository,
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

    // Starts in delivery mode; sorting defaults, filters and banner texts follow it.
    var orderMode: OrderMode = OrderMode.DELIVERY
        // Only setOrderMode and initOrderMode write this; setOrderMode also resets filters,
        // sorting and banners, while initOrderMode only sets the field.
        private set
    // Null means the "all cuisines" choice; updateCuisines clears it when the cuisine no longer
    // appears in the filtered list, and loadRestaurants clears it for each new location.
    private var selectedCuisine: Cuisine? = null
    // Read by filterRestaurants and filterOrderModeRestaurants for the final sort; written by
    // setFilterValue for a SortingTransformation and reset by initFilters to the default of the
    // current order mode.
    private var currentFilterSortingValue: SortingValue = DEFAULT_SORTING_DELIVERY

    // The location last passed to loadRestaurants; onCountryChanged sets it back to null.
    var location: RestaurantListLocation? = null
    // Holds the latest cuisine search tracking job so the next call to
    // trackCuisineSearchWithDebounce or trackCuisineSearch can cancel it.
    internal var cuisineSearchJob: Job? = null
    // Index of the selected item in visibleCuisines; updateCuisines leaves -1 when the row is
    // empty, and updateSelectedCuisine falls back to 0 when the row has no value.
    var selectedCuisinePosition: Int = 0
        private set
    // Cuisines present in the current filtered list, in the country's cuisine order; null until
    // updateCuisines first runs.
    private var cuisines: List<Cuisine>? = null
    // deliveryBannerValue and pickupBannerValue hold what each mode should show and can be cleared
    // by hideBannerMessage; currentDeliveryMessage and currentPickupMessage hold the last server
    // text and are only used to spot a change.
    private var deliveryBannerValue: String? = null
    private var pickupBannerValue: String? = null
    private var currentDeliveryMessage: String? = null
    private var currentPickupMessage: String? = null
    // A selected cuisine that falls outside the first maxVisibleCuisines entries; it is appended
    // to the row so the selection stays visible.
    private var extraVisibleCuisine: Cuisine? = null
    // Stays 0 until setMaxVisibleCuisines is called; with 0 and no selection the row is empty and
    // updateCuisines posts nothing.
    private var maxVisibleCuisines = 0
    // Set from outside before addFilterFromDeepLink, which applies it once and then sets it back
    // to null.
    var deepLinkFilters: DeepLinkFilters? = null
    var isReOrder = false

    // Every derived list starts from here; it is posted twice per load, first raw and then with
    // favorite flags.
    val allRestaurants: LiveData<RestaurantList> = MediatorLiveData()
    // Holds skeleton cards while loading, then the cards mapped by postRestaurantList.
    val restaurantList: LiveData<List<RestaurantListCard>> = MediatorLiveData()
    // Recomputed on each allRestaurants change, keeping only restaurants that serve the order mode
    // current at that moment; updateSearchRestaurants re-posts it after an order mode change.
    val searchRestaurants: LiveData<RestaurantList> = allRestaurants.map { list ->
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

    // The draft filter set edited on the filter page; it only reaches activeFilters through
    // confirmFilters or addFilterFromDeepLink.
    val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>> = MediatorLiveData()

    // Preview of allRestaurants under the draft filters; it feeds filterButtonText and becomes
    // filteredRestaurants on confirmFilters.
    private val filterPageRestaurantList: LiveData<RestaurantList> = MediatorLiveData()

    val filterButtonText: LiveData<FilterButtonText> = MediatorLiveData()

    val filterSortingValueChanged = SingleLiveEvent<String>()

    // allRestaurants after the order mode filter, the confirmed filters and sorting, but before
    // the cuisine filter.
    private val filteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    // The confirmed filter set; filtersActive is true when any of its filters is selected.
    val activeFilters: LiveData<List<RestaurantListTransformation<*>>> = MutableLiveData()

    // The list the screen shows, and the one used to look up clicked restaurants for select-item
    // and cost per click tracking.
    val cuisineFilteredRestaurants: LiveData<RestaurantList> = MediatorLiveData()

    val filtersActive: LiveData<Boolean> = MediatorLiveData()

    val filterFragmentVisible: LiveData<Boolean> = MutableLiveData()

    val requestError: LiveData<RequestError> = MutableLiveData()

    val emergencyMessage = SingleLiveEvent<EmergencyMessage>()

    // Address returned with the last successful load; checkSelectedLocation compares its delivery
    // area with the stored selected location.
    internal val restaurantListAddress = MediatorLiveData<RestaurantListAddress>()

    // Posted with the raw formatted address on load, replaced by postcode plus city for postcode
    // searches, and cleared whenever the language changes.
    val locationText = MediatorLiveData<String>()

    val subAreaRequired: LiveData<List<RestaurantListSubArea>> = SingleLiveEvent()

    val bannerMessage: LiveData<String> = MutableLiveData()

    val pickupSupported: LiveData<Boolean> = MutableLiveData()

    val shouldExecuteDeepLinkV2Enabled: LiveData<Boolean> = MutableLiveData()

    // Builds a fresh list on each read: the header at index 0 followed by 16 skeleton cards, 17
    // items in all.
    val skeletonList: MutableList<RestaurantListCard>
        get() = skeletonRestaurants.toMutableList().also {
            it.add(0, RestaurantListCard.SkeletonHeader)
        }

    // Placeholder items shown while the real list is loading
    private val skeletonRestaurants: List<RestaurantListCard> =
        (0..15).map { RestaurantListCard.Skeleton }
    // A single skeleton chip shown in the cuisine row while loading.
    private val cuisineSkeletonList: List<CuisineListItem> = listOf(CuisineListItem.Skeleton())
    // Starts as false and is only set once fetchFeaturesAndExperiments gets a result; a failed
    // check also posts false.
    val isOmnibusEnabled: LiveData<Boolean> = MutableLiveData(false)

    val isBrazePromotionBannerDisplayed: LiveData<Boolean> = MediatorLiveData()

    // Wires the LiveData chain once; each addSource below fires whenever its source posts a new
    // value.
    init {
        // Puts skeleton cards and chips on screen before any restaurant data exists.
        initializeLoading()
        fetchFeaturesAndExperiments()
        setupCountryObservables()

        // When the loaded list changes, the filter page preview is recomputed with the current
        // draft filters, so its counts follow the new data.
        mediator(filterPageRestaurantList).addSource(allRestaurants) { list ->
            mutable(filterPageRestaurantList).postValue(
                filterRestaurants(list, filterPageFilters.value.orEmpty())
            )
            // Re-posting the same draft value notifies observers and also fires the
            // filterPageFilters source below, which recomputes the preview again from
            // allRestaurants.value.
            mutable(filterPageFilters).postValue(filterPageFilters.value)
        }

        // The check reads allRestaurants.value rather than the callback's list; a null or empty
        // list posts an empty result instead of filtering.
        mediator(filteredRestaurants).addSource(allRestaurants) { list ->
            if (allRestaurants.value.isNullOrEmpty().not()) {
                filterOrderModeRestaurants(list)
            } else {
                // Posting an empty list here lets the downstream cuisine and card steps clear
                // their state too.
                mutable(filteredRestaurants).postValue(emptyRestaurantList())
            }
        }

        // Cuisine filtering runs in a coroutine, so the card list may follow its source a little
        // later; an empty or missing allRestaurants posts an empty list straight away.
        mediator(cuisineFilteredRestaurants).addSource(filteredRestaurants) { list ->
            if (allRestaurants.value.isNullOrEmpty().not()) {
                launch {
                    mutable(cuisineFilteredRestaurants).postValue(addCuisineFilterToRestaurantList(list))
                }
            } else {
                mutable(cuisineFilteredRestaurants).postValue(emptyRestaurantList())
            }
        }

        // Hiding the cuisine sheet clears the search query, which in turn resets the popup list to
        // all cuisines.
        mediator(cuisineSearchQuery).addSource(cuisineFragmentVisible) { visible ->
            if (!visible) {
                mediator(cuisineSearchQuery).postValue(null)
            }
        }

        // A null draft is ignored; any other draft recomputes the preview from
        // allRestaurants.value with the draft as filters.
        mediator(filterPageRestaurantList).addSource(filterPageFilters) { filters ->
            filters?.let {
                mediator(filterPageRestaurantList).postValue(
                    filterRestaurants(filters = it)
                )
            }
        }

        // Every change in the cuisine filtered list is mapped to cards by postRestaurantList.
        mediator(restaurantList).addSource(cuisineFilteredRestaurants) { list ->
            postRestaurantList(list)
        }

        // The row is rebuilt from the list filtered by order mode and confirmed filters only, so
        // choosing a cuisine never hides other cuisines from the row.
        mediator(visibleCuisines).addSource(filteredRestaurants) { list ->
            updateCuisines(list)

            // Since the list of cuisines has changed, the search should also be updated
            updatePopupCuisines()
        }

        // Each change of the query rebuilds the popup list through fuzzy search or the full sorted
        // list.
        mediator(popupCuisines).addSource(cuisineSearchQuery) { updatePopupCuisines() }

        // Counts the preview with the selected cuisine applied; for example 10 matching
        // restaurants of which 3 are CLOSED for the current order mode give resultCount 10 and
        // openRestaurantCount 7.
        mediator(filterButtonText).addSource(filterPageRestaurantList) { list ->
            val restaurantListWithCuisine = addCuisineFilterToRestaurantList(list)
            val totalRestaurantAmount = restaurantListWithCuisine.size
            val openRestaurantAmount = restaurantListWithCuisine.filter {
                getOpeningStatus(this@RestaurantListViewModel.orderMode) != OpeningStatus.CLOSED
            }.toRestaurantList().size
            mediator(filterButtonText).postValue(
                FilterButtonText(
                    resultCount = totalRestaurantAmount,
                    cuisineName = selectedCuisine?.name?.get(language),
                    openRestaurantCount = openRestaurantAmount
                )
            )
        }

        // Recomputed whenever the confirmed filters change.
        mediator(filtersActive).addSource(activeFilters) {
            updateFiltersActive()
        }

        // A language change empties the location text, which is posted again on the next load.
        mediator(locationText).addSource(languageRepository.language) {
            mutable(locationText).postValue(null)
        }

        // Starts the check that decides whether deep links use the second list handling; the
        // result is only posted when it is true.
        getRestaurantListDeepLinkV2Enabled()

        // Posts the country known at construction; onCountryChanged posts again after a change.
        mutable(selectedCountry).postValue(countryRepository.country)

        // The promotion banner is only displayed once loading has finished
        mediator(isBrazePromotionBannerDisplayed).addSource(showLoadingState) { loading ->
            mutable(isBrazePromotionBannerDisplayed).postValue(loading.not())
        }
    }

    // Only DELIVERY and PICKUP have a default; any other order mode makes error() throw an
    // IllegalStateException.
    private fun getDefaultSortingValue() = when (orderMode) {
        OrderMode.DELIVERY -> DEFAULT_SORTING_DELIVERY
        OrderMode.PICKUP -> DEFAULT_SORTING_PICKUP
        else -> error("order mode should be DELIVERY or PICKUP")
    }


    // Builds new transformation objects on each call, so callers that post these lists never share
    // filter instances. Delivery gets seven filters, pickup five, without free delivery and
    // minimum order amount.
    private fun getDefaultFilters() = when (orderMode) {
        OrderMode.DELIVERY -> listOf(
            SortingTransformation(
                options = DELIVERY_SORTING_OPTIONS,
                defaultValue = DEFAULT_SORTING_DELIVERY,
                currentValue = DEFAULT_SORTING_DELIVERY,
            ),
            FreeDeliveryTransformation(),
            MinimumOrderAmountFilterTransformation(
                options = country?.filterConfiguration?.minimumOrderAmount ?: emptyList(),
            ),
            RatingFilterTransformation(),
            DiscountFilterTransformation(),
            StampCardFilterTransformation(),
            SodexoFilterTransformation(),
        )

        OrderMode.PICKUP -> listOf(
            SortingTransformation(
                options = PICKUP_SORTING_OPTIONS,
                defaultValue = DEFAULT_SORTING_PICKUP,
                currentValue = DEFAULT_SORTING_PICKUP,
            ),
            RatingFilterTransformation(),
            DiscountFilterTransformation(),
            StampCardFilterTransformation(),
            SodexoFilterTransformation(),
        )

        else -> error("Ordermode should not be DINE_IN or DELIVERY_AND_PICKUP")
    }


    // Collects the country flow for as long as the launched coroutine runs, handing each value to
    // a collector that holds this view model.
    private fun setupCountryObservables() = launch {
        countryRepository.countryFlow.collect(RestaurantListViewModelCountryCollector(this@RestaurantListViewModel))
    }


    // Filters by all cuisines sharing the selected cuisine's localized name, or by the selected cuisine alone.
    internal fun addCuisineFilterToRestaurantList(currentRestaurantList: RestaurantList): RestaurantList {
        // Stays empty when no cuisine is selected, so the filter call below then receives a null
        // cuisine.
        var matchingCuisines: List<Cuisine> = emptyList()
        val target = selectedCuisine
        if (target != null) {
            val allCuisines = cuisines
            // With no cuisine list loaded yet, the selected cuisine is filtered on alone.
            matchingCuisines = if (allCuisines == null) {
                mutableListOf()
            } else {
                // Matching by localized name groups cuisines with different ids but the same name;
                // for example two ids both named "Pizza" in the current language both pass.
                allCuisines.filter {
                    it.name[language] == target.name[language]
                }
            }
        }
        val filteredList =
            if (matchingCuisines.isNotEmpty()) {
                currentRestaurantList.filter(
                    matchingCuisines,
                )
            } else {
                currentRestaurantList.filter(
                    cuisine = this.selectedCuisine,
                )
            }
        return filteredList
    }


  // An empty list ends loading at once with no cards, while a non-empty or null list is mapped in
  // a coroutine; nothing happens until allRestaurants has a value.
  private fun postRestaurantList(restaurantList: RestaurantList?) {
    // Only update once all restaurants have been loaded
    if (allRestaurants.value != null) {
      if (restaurantList?.isEmpty() == true) {
        mutable(showLoadingState).postValue(false)
        mutable(this.restaurantList).postValue(listOf())
      } else launch {
        // If the ratings limit check fails, the mapper gets false.
        val limitNumberOfRatings = limitNumberOfRankingsEnabled.execute().getSuccessValueOrNull() ?: false
        // The mapper also gets the selected cuisine's localized name and whether groceries are
        // present in the order mode list.
        val result = restaurantListUiMapper.mapFromDomain(
          RestaurantListUiMapper.Parameters(
            restaurantList ?: emptyRestaurantList(),
            getCountry(),
            language,
            orderMode,
            selectedCuisine?.name?.get(language),
            containsGroceries(),
            limitNumberOfRatings,
          )
        )
        // Cards are posted before the loading flag drops, so the skeleton is not replaced by an
        // empty screen first.
        mutable(this@RestaurantListViewModel.restaurantList).postValue(result)
        mutable(showLoadingState).postValue(false)
      }
    }
  }


  // Re-posting the same filtered list reruns the cuisine filter, the card mapping and the cuisine
  // row with the new language; nothing happens when there is no filtered list yet.
  fun onLanguageChanged() {
    mutable(filteredRestaurants).postValue(filteredRestaurants.value ?: return)

  }

  // Runs at construction and again on each country change.
  private fun fetchFeaturesAndExperiments() {
    launch {
      activateAToAExperiment.execute()
      mutable(isOmnibusEnabled).postValue(omnibusEnabled.execute().getSuccessValueOrNull() ?: false)
    }
  }


  // Posts the address text, shows skeletons, resets the filters and cuisine selection, then loads;
  // those resets come before the launch so the new list is filtered with defaults.
  fun loadRestaurants(location: RestaurantListLocation) {
    mutable(locationText).postValue(location.formattedAddress)
    this.location = location
    initializeLoading()
    initFilters()
    // Clearing both cuisine fields keeps a cuisine from the previous location from being applied
    // to the new list.
    extraVisibleCuisine = null
    selectedCuisine = null
    launch {
      // Scroll depth flags are reset only after the list has loaded, so scrolling the old list in
      // between can still fire events.
      loadRestaurantList(location)
      // Each time we load restaurants, we have to reset the scroll depth tracking in case we were
      // tracking an older list.
      resetScrollDepthTracking()
    }
  }


  // Called from init and from each loadRestaurants.
  fun initializeLoading() {
    mutable(this.restaurantList).postValue(skeletonList)
    mutable(visibleCuisines).postValue(cuisineSkeletonList)
    mutable(showLoadingState).postValue(true)
  }


  // Counts only real restaurant cards, so skeletons give 0; -1 means no card list has been posted.
  fun getRestaurantCount() = getRestaurants()?.size ?: -1


  // Counts restaurant cards whose isClosed flag is false, with -1 when there is no card list.
  fun getOpenRestaurantCount() = getRestaurants()?.count { !it.isClosed } ?: -1


  // Rank is 1-based: the first card gives 1, an unknown id gives indexOfFirst's -1 plus 1, which
  // is 0, and a missing list gives -1.
  fun getRestaurantRank(restaurantId: String) = getRestaurants()
    ?.indexOfFirst { it.id == restaurantId }
    ?.plus(1) ?: -1


  // Leaves out skeleton and header cards.
  private fun getRestaurants() = restaurantList.value?.filterIsInstance<RestaurantListCard.Restaurant>()


    // Loads the restaurant list for a location and then updates the address, the restaurant
    // lists, the location history, the banner messages, the emergency message and the user session.
    private suspend fun loadRestaurantList(location: RestaurantListLocation) {
        // Only RequestError causes are passed on; any other error posts null.
        when (val result = getRestaurantList.execute(location)) {
            is Result.Error -> mutable(requestError).postValue(result.cause as? RequestError)

            is Result.Success -> {
                val data = result.value
                // The address is only used when the response has no sub-areas; for a postcode
                // search the text becomes the postcode joined with the capitalized city.
                data.location?.takeIf { data.subAreas.isNullOrEmpty() }?.also { address ->
                    restaurantListAddress.postValue(address)
                    if (location.nominatim is PostcodeNominatim) {
                        locationText.postValue(
                            formatAddress(
                                postcode = location.formattedAddress,
                                city = address.getCityCapitalized(),
                                countryIso = getCountry().isoCode
                            )
                        )
                    }
                }

                // The rest of this block runs only when the response has a list; a null list is
                // handled further down.
                data.list?.let { safeList ->

                    val groupedOrderStatus = when (orderMode) {
                        OrderMode.DELIVERY -> safeList.filter(orderMode).groupBy { it.deliveryOpeningStatus }
                        OrderMode.PICKUP -> safeList.filter(orderMode).groupBy { it.pickupOpeningStatus }
                        else -> emptyMap()
                    }
                    oneAppAnalyticsRepository.trackOneAppRestaurantListView(
                        openCount = groupedOrderStatus.getOrDefault(OpeningStatus.OPEN, emptyList()).size,
                        preOrderCount = groupedOrderStatus.getOrDefault(OpeningStatus.PREORDER, emptyList()).size,
                        closedCount = groupedOrderStatus.getOrDefault(OpeningStatus.CLOSED, emptyList()).size
                    )

                    // The raw list is posted first so the chain starts at once;
                    // updateFavoritesData posts it again with favorite flags.
                    mutable(allRestaurants).postValue(safeList)
                    updateFavoritesData(safeList)

                    // The delivery area id is taken from the location, when it has one, by
                    // converting its value through the country's postcode mapping.
                    var formattedAddress: String? = location.formattedAddress
                    var deliveryAreaId = location.deliveryAreaId?.let { getCountry().postcodeToDeliveryAreaId(it) }

                    when {
                        // For a postcode search the history entry gets postcode plus city, or a
                        // null address when the response has no city.
                        location.nominatim is PostcodeNominatim -> {
                            formattedAddress = data.location?.takeIf { it.city != null }?.let { address ->
                                formatAddress(
                                    postcode = formattedAddress,
                                    city = address.getCityCapitalized(),
                                    countryIso = getCountry().isoCode
                                )
                            }
                        }
                        // Autocomplete and history locations without a delivery area id fall back
                        // to the postcode stored in their nominatim.
                        location.nominatim is AutocompleteNominatim -> if (deliveryAreaId == null) {
                            val nominatimPostcode = (location.nominatim as AutocompleteNominatim).postcode
                            nominatimPostcode?.let { deliveryAreaId = getCountry().postcodeToDeliveryAreaId(it) }
                        }
                        location.nominatim is LocationHistoryNominatim -> if (deliveryAreaId == null) {
                            val nominatimPostcode = (location.nominatim as LocationHistoryNominatim).postcode
                            nominatimPostcode?.let { deliveryAreaId = getCountry().postcodeToDeliveryAreaId(it) }
                        }
                    }

                    // Saved user addresses are never added to the location history.
                    if (location.nominatim !is UserAddressNominatim) {
                        location.nominatim?.asLocationHistoryNominatim(location, formattedAddress, deliveryAreaId)?.also { safePlace ->
                            historyRepository.add(safePlace)
                        }
                    }
                    // Called with no filters, so counters are refreshed on the current draft
                    // filters.
                    updateFilterCounters()
                }

                // A banner is only posted when the server text changed since the last load, and
                // only for the mode on screen; the other mode's value is kept and shown on a later
                // mode switch.
                if (currentDeliveryMessage != data.bannerMessage?.deliveryMessage) {
                    deliveryBannerValue = data.bannerMessage?.deliveryMessage
                    if (orderMode == OrderMode.DELIVERY) {
                        postBannerMessage(currentDeliveryMessage, deliveryBannerValue)
                    }
                    currentDeliveryMessage = data.bannerMessage?.deliveryMessage
                }
                if (currentPickupMessage != data.bannerMessage?.pickupMessage) {
                    pickupBannerValue = data.bannerMessage?.pickupMessage
                    // Pickup banners are shown only while the order mode is PICKUP.
                    if (orderMode.isOneOf(OrderMode.PICKUP)) {
                        postBannerMessage(currentPickupMessage, pickupBannerValue)
                    }
                    currentPickupMessage = data.bannerMessage?.pickupMessage
                }

                // No list means nothing to show: the raw address text is restored and an empty
                // list is posted so the chain clears.
                if (data.list == null) {
                    locationText.postValue(location.formattedAddress)
                    mutable(allRestaurants).postValue(emptyRestaurantList())
                }
                // Sub-areas and emergency messages are posted only when present.
                data.subAreas?.let { mutable(subAreaRequired).postValue(it) }
                data.emergencyMessage?.let { emergencyMessage.postValue(it) }

                // True only when the current country has pickup enabled; a missing country gives
                // false.
                mutable(pickupSupported).postValue(countryRepository.country?.pickupEnabled == true)

                // A user session is generated after each successful load, whether or not it
                // returned a list.
                generateUserSession.execute()
            }
        }
    }


    // Each call to getDefaultFilters gives a separate list, so the active and draft filters never
    // share transformation objects.
    internal fun initFilters() {
        activeFilters.mutable().postValue(
            getDefaultFilters(),
        )
        filterPageFilters.mutable().postValue(
            getDefaultFilters(),
        )
        // The sort value is set synchronously, so a filterRestaurants call right after initFilters
        // already uses the default sort.
        currentFilterSortingValue = getDefaultSortingValue()
        // Defaults are passed explicitly because the posted draft may not yet be readable through
        // filterPageFilters.value.
        updateFilterCounters(getDefaultFilters())
    }


    // Sets the value synchronously, so this must run on the main thread; closing the page drops
    // draft edits and restores the confirmed filters with fresh counters.
    fun setFilterFragmentVisible(visible: Boolean) {
        filterFragmentVisible.mutable().value = visible
        if (!visible) {
            activeFilters.value?.let {
                filterPageFilters.mutable().value = it
                updateFilterCounters(it)
            }
        }
    }


    // Runs the same steps as filterRestaurants in a coroutine and posts to filteredRestaurants:
    // order mode filter, each transformation in list order, then sorting by
    // currentFilterSortingValue.
    private fun filterOrderModeRestaurants(
        restaurants: RestaurantList = allRestaurants.value ?: emptyRestaurantList(),
        filters: List<RestaurantListTransformation<*>> = activeFilters.value
            ?: getDefaultFilters(),
    ) {
        launch {
            val result = restaurants
                .filter(orderMode)
                .let { restaurantList -> filters.fold(restaurantList) { acc, filter -> filter.transform(acc) } }
                .sort(orderMode, currentFilterSortingValue)
            filteredRestaurants.mutable().postValue(result)
        }
    }


    // Synchronous version of the filter pipeline; without arguments it uses allRestaurants and the
    // confirmed filters, falling back to the defaults.
    internal fun filterRestaurants(
        restaurants: RestaurantList = allRestaurants.value ?: emptyRestaurantList(),
        filters: List<RestaurantListTransformation<*>> = activeFilters.value
            ?: getDefaultFilters(),
    ): RestaurantList {
        return restaurants
            .filter(orderMode)
            .let { restaurantList -> filters.fold(restaurantList) { acc, filter -> filter.transform(acc) } }
            .sort(orderMode, currentFilterSortingValue)
    }


    // An empty list means "use the current draft". Counts are based on the order mode list with
    // the cuisine filter applied; withUpdatedCounters then applies the other filters per filter.
    private fun updateFilterCounters(
        filters: List<RestaurantListTransformation<*>> = emptyList(),
    ) {
        launch {
            val filteredRestaurants = allRestaurants.value
                ?.filter(orderMode)

            filteredRestaurants?.let { restaurants ->
                filterPageFilters.mutable().postValue(
                    filters.ifEmpty {
                        filterPageFilters.value
                    }?.withUpdatedCounters(
                        addCuisineFilterToRestaurantList(restaurants),
                        orderMode,
                    ),
                )
            }
            // Runs inside the coroutine, after the draft counters have been posted.
            updateFiltersActive()
        }
    }


    // Writes the draft synchronously, so this must run on the main thread; a null draft stays
    // null.
    fun <T> setFilterValue(
        filter: RestaurantListTransformation<T>,
        value: T,
    ) {
        if (filter is SortingTransformation && currentFilterSortingValue != value) {
            // The cast holds because a SortingTransformation takes SortingValue values; the sort
            // field changes here even before the draft is confirmed.
            currentFilterSortingValue = value as SortingValue
        }

        // Counters use the order mode list with the cuisine filter, so option counts reflect the
        // selected cuisine.
        val tempRestaurantList = allRestaurants
            .value
            ?.filter(orderMode)
            ?: emptyRestaurantList()
        val updatedRestaurantList = addCuisineFilterToRestaurantList(tempRestaurantList)

        filterPageFilters.mutable().value =
            when (filterPageFilters.value) {
                null -> null
                else -> filterPageFilters.value!!.map {
                    // Filters are matched by id; the edited one gets the new value and all others
                    // are copied, giving a new list for observers.
                    if (it.id == filter.id) {
                        filter.withValue(value)
                    } else {
                        it.copy()
                    }
                }.withUpdatedCounters(updatedRestaurantList, orderMode)
            }
    }


    // Reloads when the stored selected location's delivery area differs from the one the list was
    // loaded for. Polygon-only countries, a missing stored id and a missing loaded id all skip the
    // reload.
    fun checkSelectedLocation() {
        launch {
            val country = getCountry()
            if (country.isPolygonOnly) return@launch

            val selectedLocation = getSelectedLocation.execute().value
            val deliveryAreaId = selectedLocation?.deliveryAreaId ?: return@launch
            val restaurantListAddress = restaurantListAddress.value
            if (restaurantListAddress?.deliveryAreaId != null && restaurantListAddress.deliveryAreaId != deliveryAreaId) {
                // Calls loadRestaurantList directly, so no skeleton, filter reset or cuisine reset
                // happens before the reload.
                loadRestaurantList(
                    PostcodeRestaurantListLocation(
                        deliveryAreaId,
                        deliveryAreaId,
                    ),
                )
            }
        }
    }


    // Resets draft, active filters and sort, then posts the defaults-filtered list at once instead
    // of waiting for the async chain, and tracks its total and non-closed counts.
    fun resetFilters() {
        initFilters()
        val filteredRestaurants = filterRestaurants(filters = getDefaultFilters())
        this.filteredRestaurants.mutable().postValue(
            filteredRestaurants,
        )
        trackingManager.trackHasSelectedRestaurantClearFilter(
            analyticsTitleManager.hasSelectedRestaurantClearFilter,
            filteredRestaurants.size,
            filteredRestaurants.filter { getOpeningStatus(this@RestaurantListViewModel.orderMode) != OpeningStatus.CLOSED }
                .toRestaurantList().size,
            analyticsOrderModeMapper.map(orderMode),
        )
    }


    // False when no confirmed filters exist; true as soon as any one is selected.
    private fun updateFiltersActive() {
        filtersActive.mediator().postValue(activeFilters.value?.any { it.selected } ?: false)
    }


    // Confirming copies the draft into activeFilters, uses the preview as the new filtered list,
    // tracks the selected filters and logs counts plus each filter's id and selected state.
    fun confirmFilters() {
        resetScrollDepthTracking()
        activeFilters.mutable().postValue(filterPageFilters.value?.copy())
        filteredRestaurants.mutable().postValue(filterPageRestaurantList.value)
        trackFilters(filterPageFilters.value)
        TakeawayLog.log(
            "Applied restaurant filters. " +
                "All restaurants: ${allRestaurants.value?.size}, " +
                "filtered restaurants: ${filterPageRestaurantList.value?.size}, " +
                "filters: [${filterPageFilters.value?.joinToString(", ") { "${it.id}=${it.selected}" }}]",
        )
    }


    // Does nothing when cuisines are not loaded or no cuisine has that id.
    fun setGroceriesFilterSelection() {
        // 2500 is the id of the groceries cuisine
        selectedCuisine = cuisines?.find { it.id == 2500 } ?: return
        updateSelectedCuisine()
    }


    // Sends one tracking call per selected transformation, chosen by its type; other types are
    // ignored.
    private fun trackFilters(transformations: List<RestaurantListTransformation<*>>?) {
        val trackFilterStampCard = { transformation: StampCardFilterTransformation ->
            trackingManager.trackHasFilteredByStampCard(
                analyticsEventTitle = analyticsTitleManager.hasFilteredByStampCard,
                enabled = if (transformation.currentValue) "yes" else "no",
                restaurantCount = transformation.counter ?: 0,
                openRestaurantCount = transformation.openRestaurantCounter ?: 0,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
            )
        }

        // Sorting is not sent as a tracking call; the current sort description is posted as a
        // single event instead.
        val trackSorting = { _: SortingTransformation ->
            filterSortingValueChanged.postValue(currentFilterSortingValue.description)
        }

        // The option pair's second value gives the label: negative means "all", otherwise it is
        // truncated to an integer, so 15.5 becomes "15"; counts are looked up by the whole pair.
        val trackFilterRestaurantByMov =
            { transformation: MinimumOrderAmountFilterTransformation ->
                val currentPredicateKey = transformation.currentValue
                val movValue = (transformation.currentValue.second as Number).toFloat()
                val value = if (movValue < 0) {
                    "all"
                } else {
                    movValue.toInt().toString()
                }
                trackingManager.trackFilterRestaurantByMov(
                    analyticsEventTitle = analyticsTitleManager.filterRestaurantListByMov,
                    value = value,
                    restaurantCount = transformation.counters[currentPredicateKey] ?: 0,
                    openRestaurantCount = transformation.openRestaurantCounters[currentPredicateKey] ?: 0,
                    deliveryType = analyticsOrderModeMapper.map(orderMode),
                )
            }

        // The rating is truncated to an integer and used both as the label and as the key for the
        // counts, so 4.0 gives "4" and counters[4].
        val trackFilterRestaurantByRating =
            { transformation: RatingFilterTransformation ->
                val ratingValue = transformation.currentValue.toInt().toString()
                trackingManager.trackFilterRestaurantByRating(
                    analyticsEventTitle = analyticsTitleManager.filterRestaurantListByRating,
                    value = ratingValue,
                    restaurantCount = transformation.counters[transformation.currentValue.toInt()],
                    openRestaurantCount = transformation.openRestaurantCounters[transformation.currentValue.toInt()],
                    deliveryType = analyticsOrderModeMapper.map(orderMode),
                )
            }

        val trackFilterDiscount = { transformation: DiscountFilterTransformation ->
            trackingManager.trackFilterRestaurantByDiscount(
                analyticsEventTitle = analyticsTitleManager.filterRestaurantListByDiscount,
                value = if (transformation.currentValue) {
                    "yes"
                } else {
                    "no"
                },
                restaurantCount = transformation.counter ?: 0,
                openRestaurantCount = transformation.openRestaurantCounter ?: 0,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
            )
        }

        val trackFilterSodexo = { transformation: SodexoFilterTransformation ->
            trackingManager.trackHasFilteredBySodexo(
                analyticsEventTitle = analyticsTitleManager.hasFilteredBySodexo,
                enabled = if (transformation.currentValue) {
                    "yes"
                } else {
                    "no"
                },
                restaurantCount = transformation.counter ?: 0,
            )
        }

        val trackFilterFreeDelivery = { transformation: FreeDeliveryTransformation ->
            trackingManager.trackHasSwitchedFreeDeliveryToggle(
                analyticsEventTitle = analyticsTitleManager.hasSwitchedFreeDeliveryToggle,
                value = if (transformation.currentValue) {
                    "yes"
                } else {
                    "no"
                },
            )
        }

        // Keeps only transformations the user has selected.
        val castAndTrueFilter = { transformation: RestaurantListTransformation<*> -> transformation.selected }

        transformations?.filter(castAndTrueFilter)?.let { filterTransformations ->
            for (transformation in filterTransformations) {
                when (transformation) {
                    is StampCardFilterTransformation -> trackFilterStampCard(transformation)
                    is SortingTransformation -> trackSorting(transformation)
                    is MinimumOrderAmountFilterTransformation -> trackFilterRestaurantByMov(transformation)
                    is RatingFilterTransformation -> trackFilterRestaurantByRating(transformation)
                    is DiscountFilterTransformation -> trackFilterDiscount(transformation)
                    is SodexoFilterTransformation -> trackFilterSodexo(transformation)
                    is FreeDeliveryTransformation -> trackFilterFreeDelivery(transformation)
                    else -> Unit
                }
            }
        }
    }


    // Builds the row from the restaurants in the current order mode. The country's cuisine list
    // sets order and membership, so a restaurant cuisine missing from that list is dropped.
    private fun updateCuisines(restaurants: RestaurantList) {
        val cuisines = restaurants.filter(orderMode)
            .flatMap { it.cuisinesList }
            .associateBy { it.id }
        val allCuisines = (country?.cuisines?.mapNotNull { cuisines[it.id] } ?: emptyList())
        this.cuisines = allCuisines

        // A selected cuisine absent from the new list is dropped, returning the row to "all".
        if (allCuisines.none { it == selectedCuisine }) {
            selectedCuisine = null
        }

        if (allCuisines.none { it == extraVisibleCuisine }) {
            extraVisibleCuisine = null
        }

        // If the selection is not among the first maxVisibleCuisines, it is remembered as the
        // extra chip so it stays on screen.
        val visibleCuisines = allCuisines.take(maxVisibleCuisines).toMutableList()
        if (visibleCuisines.none { it == selectedCuisine }) {
            selectedCuisine?.let { extraVisibleCuisine = it }
        }

        // The extra chip is appended at the end unless it is already among the shown ones.
        val displayedCuisines = extraVisibleCuisine?.let { cuisine ->
            if (cuisine !in visibleCuisines) {
                visibleCuisines + listOf(cuisine)
            } else {
                visibleCuisines
            }
        } ?: visibleCuisines

        val cuisineList = displayedCuisines.map { it.toCuisineListItem() }.toMutableList<CuisineListItem>()
        if (cuisineList.isNotEmpty()) {
            // The "all" chip goes first and is selected when no cuisine is.
            cuisineList.add(0, CuisineListItem.SelectAll(selected = selectedCuisine == null))

            // if there are more cuisines than the cuisine row display, then show a button to open the cuisine popup
            if (allCuisines.size > maxVisibleCuisines + 1) {
                cuisineList.add(CuisineListItem.ShowMoreButton())
            }
        }

        // The selected item is always in the row when the row is non-empty, so -1 only comes from
        // an empty row.
        selectedCuisinePosition = cuisineList.indexOfFirst { it.selected }

        // An empty row is not posted, so the previous chips, such as the skeleton, stay.
        if (cuisineList.isNotEmpty()) {
            this.visibleCuisines.mutable().postValue(cuisineList)
        }
    }


    // Without a query the popup shows "all" plus every cuisine sorted by the locale collator; with
    // a query it shows fuzzy matches only. Both keep one entry per localized name, the first after
    // sorting.
    private fun updatePopupCuisines() {
        val query = cuisineSearchQuery.value

        val matchingCuisines = if (query.isNullOrBlank()) {
            val allCuisines = cuisines?.let { cuisines ->
                val allItem = CuisineListItem.SelectAll(selected = selectedCuisine == null)
                val allCuisines = cuisines.sortedWith(cuisineComparator())
                    .distinctBy { cuisine -> cuisine.name[language] }.map { it.toCuisineListItem() }
                listOf(allItem) + allCuisines
            }

            allCuisines ?: emptyList()
        } else {
            // With a search query the SelectAll entry is left out of the results.
            val matchingCuisines = cuisines?.fuzzySearch(query, CUISINES_FUZZY_SEARCH_MINIMUM_SCORE) { it.name[language] }
                ?.sortedWith(cuisineComparator())?.distinctBy { cuisine -> cuisine.name[language] }
                ?.map { it.toCuisineListItem() }

            matchingCuisines ?: emptyList()
        }

        popupCuisines.mutable().postValue(matchingCuisines)
    }


    // Marks the chip selected when it equals the selected cuisine.
    private fun Cuisine.toCuisineListItem() =
        CuisineListItem.Cuisine(
            id = id,
            name = name[language],
            selected = this == selectedCuisine,
        )


    // Setting the value synchronously triggers the popupCuisines source at once, so this must run
    // on the main thread.
    fun onCuisineSearchQueryChanged(query: String) {
        cuisineSearchQuery.mutable().value = query
    }


    // Showing the search starts with an empty query and hiding it sets null; both give the full
    // popup list.
    fun setCuisineSearchVisible(visible: Boolean) {
        cuisineSearchQuery.mutable().value = if (visible) "" else null
    }


    // Clicks reset scroll depth tracking first. Cuisine and "all" clicks change the selection and
    // send tracking; the "show more" button opens the cuisine sheet.
    fun onCuisineListItemClicked(item: CuisineListItem, fromHorizontalBar: Boolean, position: Int) {
        resetScrollDepthTracking()

        when (item) {
            is CuisineListItem.Cuisine -> {
                val currentCuisine = selectedCuisine

                // Tapping the already selected cuisine in the horizontal bar turns it off; in the
                // popup it stays selected. An id not in cuisines gives null, the same as "all".
                selectedCuisine = if (currentCuisine != null && item.id == currentCuisine.id && fromHorizontalBar) {
                    null
                } else {
                    cuisines?.find { it.id == item.id }
                }

                updateSelectedCuisine()

                // Tracking counts are computed synchronously from the confirmed filters plus the
                // new cuisine, without waiting for the LiveData chain.
                val filteredRestaurants = addCuisineFilterToRestaurantList(filterRestaurants())
                trackHasFilteredKitchenType(
                    clickedItem = item,
                    position = position,
                    restaurantCount = filteredRestaurants.size,
                    openRestaurantCount = filteredRestaurants
                        .filter { getOpeningStatus(this@RestaurantListViewModel.orderMode) != OpeningStatus.CLOSED }
                        .toRestaurantList().size,
                )
            }
            is CuisineListItem.SelectAll -> {
                selectedCuisine = null

                updateSelectedCuisine()

                val filteredRestaurants = addCuisineFilterToRestaurantList(filterRestaurants())
                trackHasFilteredKitchenType(
                    clickedItem = item,
                    position = position,
                    restaurantCount = filteredRestaurants.size,
                    openRestaurantCount = filteredRestaurants
                        .filter { getOpeningStatus(this@RestaurantListViewModel.orderMode) != OpeningStatus.CLOSED }
                        .toRestaurantList().size,
                )
            }
            is CuisineListItem.ShowMoreButton -> {
                cuisineFragmentVisible.mutable().postValue(true)
                trackHasClickedMoreKitchenTypes.mutable().postValue(Unit)
            }
            else -> Unit
        }
    }


    // Marks the new selection in the row, closes the cuisine sheet, refilters from allRestaurants
    // with the confirmed filters and refreshes the counters.
    private fun updateSelectedCuisine() {
        // Map selected item to true and all others to false
        val updatedCuisines = visibleCuisines.value?.map { item ->
            when (item) {
                is CuisineListItem.Cuisine -> item.copy(selected = selectedCuisine?.id == item.id)
                is CuisineListItem.SelectAll -> item.copy(selected = (selectedCuisine == null))
                else -> item
            }
        }

        // Update selected cuisine position based on the reassigned list
        selectedCuisinePosition = updatedCuisines?.indexOfFirst { it.selected } ?: 0
        visibleCuisines.mutable().postValue(updatedCuisines)
        cuisineFragmentVisible.mutable().postValue(false)

        // Posting filteredRestaurants reruns the cuisine filter and card mapping through the
        // chain.
        allRestaurants.value?.let { list ->
            filteredRestaurants.mutable().postValue(filterRestaurants(list))
        }
        updateFilterCounters()
    }


    // Rebuilds the row right away when a filtered list exists; otherwise the next list change uses
    // the new limit.
    fun setMaxVisibleCuisines(maxVisibleCuisines: Int) {
        this.maxVisibleCuisines = maxVisibleCuisines
        filteredRestaurants.value?.let { updateCuisines(it) }
    }


    // Uses the repository's blocking lookup on the caller's thread.
    fun getFavorite(id: String): NewFavorite? {
        return favoriteRepository.getByIdBlocking(id)
    }


    // Reloads favorite ids for the current country and re-posts allRestaurants with updated flags,
    // which reruns the whole chain; an empty or missing list returns at once.
    fun notifyFavoritesChanged() {
        if (allRestaurants.value.isNullOrEmpty()) return
        launch {
            val favoriteIds = favoriteRepository.get(getCountry().countryInternalCode).map { it.id }
            val favorites = allRestaurants.value?.map {
                it.copy(isFavorite = favoriteIds.contains(it.id))
            }?.toRestaurantList()
            allRestaurants.mutable().postValue(favorites)
        }
    }


    // Nothing happens when the mode is unchanged. Otherwise it resets filters and sorting,
    // refilters with the new defaults and swaps the banner.
    fun setOrderMode(orderMode: OrderMode) {
        if (this.orderMode != orderMode) {
            this.orderMode = orderMode
            initFilters()
            resetScrollDepthTracking()
            filterOrderModeRestaurants(filters = getDefaultFilters())
            when (orderMode) {
                // The old mode's banner is passed as current, so the new text is posted when it
                // differs or the old one was null, and a null new banner clears it.
                OrderMode.PICKUP -> postBannerMessage(deliveryBannerValue, pickupBannerValue)
                OrderMode.DELIVERY -> postBannerMessage(pickupBannerValue, deliveryBannerValue)
                else -> {}
            }
        }
    }


    // Sets the mode without resetting filters, sorting or banners.
    fun initOrderMode(orderMode: OrderMode) {
        this.orderMode = orderMode
    }


    // Runs the order mode filter again on the loaded list, as the mapped searchRestaurants only
    // updates when allRestaurants changes.
    fun updateSearchRestaurants() {
        allRestaurants.value?.let {
            searchRestaurants.mutable().postValue(it.filter(orderMode))
        }
        resetScrollDepthTracking()
    }


    // Both writes are synchronous and must run on the main thread; clearing the query also
    // rebuilds the popup list.
    fun closeCuisineSheet() {
        cuisineFragmentVisible.mutable().setValue(false)
        cuisineSearchQuery.mutable().setValue(null)
    }


    // Posts the given list again with each restaurant's favorite flag set from the repository's
    // ids for the current country.
    private fun updateFavoritesData(favorites: List<RestaurantListItem>) {
        launch {
            val favoriteIds = favoriteRepository.get(getCountry().countryInternalCode).map { it.id }
            allRestaurants.mutable().postValue(
                favorites.map { it.copy(isFavorite = favoriteIds.contains(it.id)) }.toRestaurantList(),
            )
        }
    }


    // Searches the full loaded list, ignoring order mode, filters and cuisine.
    fun searchForRestaurantSlugInAllRestaurants(slug: String): RestaurantListItem? {
        return allRestaurants.value?.firstOrNull { it.slug == slug }
    }


    // Searches the order mode list in searchRestaurants, not the filtered card list.
    fun getRestaurantListItemFromFilteredRestaurants(restaurantId: String): RestaurantListItem? {
        return searchRestaurants.value?.firstOrNull { it.id == restaurantId }
    }


    fun getRestaurantListItemFromAllRestaurants(restaurantId: String): RestaurantListItem? {
        return allRestaurants.value?.firstOrNull { it.id == restaurantId }
    }


    // A null message clears the banner; otherwise the message is only posted when it differs from the current one
    internal fun postBannerMessage(currentMessage: String?, newMessage: String?) {
        if (newMessage == null) {
            bannerMessage.mutable().postValue(null)
        } else if (currentMessage == null || newMessage != currentMessage) {
            bannerMessage.mutable().postValue(newMessage)
        }
    }


    // When both modes carry the same text, including both null, both are cleared so switching mode
    // does not bring it back; otherwise only the given mode's text is cleared.
    fun hideBannerMessage(orderMode: OrderMode) {
        if (deliveryBannerValue == pickupBannerValue) {
            deliveryBannerValue = null
            pickupBannerValue = null
        } else if (orderMode == OrderMode.DELIVERY) {
            deliveryBannerValue = null
        } else {
            pickupBannerValue = null
        }
        // The banner is hidden whichever branch ran.
        bannerMessage.mutable().postValue(null)
    }


    // Cancels any earlier job and starts a new one that posts the text unless it is blank.
    fun trackCuisineSearchWithDebounce(text: String) {
        val previous = cuisineSearchJob
        previous?.cancel()
        cuisineSearchJob = launch {
            if (text.isNotBlank()) {
                trackCuisineSearchedQuery.mutable().postValue(text)
            }
        }
    }


    // Posts only while the last search job is still active, cancelling it first, so the text is
    // not tracked twice.
    fun trackCuisineSearch(text: String) {
        cuisineSearchJob?.let {
            if (it.isActive) {
                it.cancel()
                if (text.isNotBlank()) {
                    trackCuisineSearchedQuery.mutable().postValue(text)
                }
            }
        }
    }


    // Cuisine clicks send the cuisine's id and name; "all" sends nulls; any other item sends
    // nothing.
    private fun trackHasFilteredKitchenType(
        clickedItem: CuisineListItem,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
    ) {
        when (clickedItem) {
            is CuisineListItem.Cuisine -> {
                trackHasFilteredKitchenType.mutable().postValue(
                    CuisineFilterTracking(
                        clickedItemId = clickedItem.id,
                        cuisineItemName = clickedItem.name,
                        position = position,
                        restaurantCount = restaurantCount,
                        openRestaurantCount = openRestaurantCount,
                        deliveryType = analyticsOrderModeMapper.map(orderMode),
                    ),
                )
            }
            is CuisineListItem.SelectAll -> {
                trackHasFilteredKitchenType.mutable().postValue(
                    CuisineFilterTracking(
                        clickedItemId = null,
                        cuisineItemName = null,
                        position = position,
                        restaurantCount = restaurantCount,
                        openRestaurantCount = openRestaurantCount,
                        deliveryType = analyticsOrderModeMapper.map(orderMode),
                    ),
                )
            }
            else -> {}
        }
    }


    fun trackHasNoKitchenTypeSearchResults() {
        trackHasNoKitchenTypeSearchResults.mutable().postValue(Unit)
    }


    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }


    fun trackHasClearedAddressBar() {
        trackingManager.trackHasClearedAddressBar()
    }


    fun trackHasCanceledAddressBar() {
        trackingManager.trackHasCanceledAddressBar()
    }


    // Blocks the calling thread until the order flow use case returns.
    fun getOrderFlow(): OrderFlow = runBlocking { getOrderFlow.execute().value }


    fun setOrderModeAndOrderFlow(orderMode: OrderMode, orderFlow: OrderFlow) {
        launch {
            setOrderModeAndOrderFlow.execute(orderMode to orderFlow)
        }
    }


    fun clearBasket() {
        basketRepository.clearBaskets()
    }


    fun getBaskets(): Map<String, Basket?> {
        return basketRepository.getBaskets()
    }


    fun getBasket(restaurantId: String): Basket? {
        return basketRepository.getBasket(restaurantId)
    }


    // Reloads the inbox, then starts observing the unread count.
    fun reloadInbox(): Job = launch {
        reloadInbox.execute()
        observeInboxUnreadCount()
    }


    // The inbox handlers are deleted in a coroutine launched after the base cleanup has run.
    override fun onCleared() {
        super.onCleared()
        launch {
            inboxRepository.deleteAllInboxHandlers()
        }
    }


    // Finds the clicked card's restaurant in the cuisine filtered list and returns without
    // tracking when either the list or the restaurant is missing.
    fun trackSelectItem(
        eventTitle: AnalyticsEventTitle,
        restaurantUiModel: RestaurantListCard.Restaurant,
        clickedPosition: Int
    ) {
        launch {
            // The loaded address's delivery area id, or an empty string when there is no address
            // or id.
            val address = restaurantListAddress?.value?.deliveryAreaId.orEmpty()
            val restaurants = cuisineFilteredRestaurants.value ?: return@launch
            val restaurant =
                restaurants.find { it.id == restaurantUiModel.id } ?: return@launch
            val openingStatus = restaurant.getOpeningStatus(orderMode)
            val deliveryTimeRange = restaurant.estimatedDeliveryTimeRange
            // The restaurant selection event is sent before the select-item event built from the
            // restaurant, filters, sort and list counts.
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
                    restaurants.filter { isOnline }.toRestaurantList().size
                )
            )
        }
    }


    // Counts come from the confirmed filters without the cuisine filter; open count leaves out
    // restaurants CLOSED for the current order mode.
    fun trackRestaurantListPage(eventTitle: AnalyticsEventTitle) {
        val filteredRestaurantList = filterRestaurants()
        val nameScreenViewRequest: AnalyticsRestaurantListType = AnalyticsRestaurantListType.V2
        val orderingRestaurantsCount = filteredRestaurantList.size
        val orderingOpenedRestaurantCount =
            filteredRestaurantList.filter { getOpeningStatus(this@RestaurantListViewModel.orderMode) != OpeningStatus.CLOSED }.toRestaurantList().size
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


    // The country change runs in a coroutine, and onCountryChanged is then called on the main
    // dispatcher because it sets LiveData values synchronously.
    @JvmOverloads
    fun changeCountry(isoCode: String, resetRestaurantList: Boolean = false) {
        launch {
            countryRepository.changeCountry(isoCode)
            withContext(dispatchers.main) {
                onCountryChanged(resetRestaurantList)
            }
        }
    }


    // Clears the stored location and, when asked, the loaded list, then reloads payment methods
    // and features for the new country.
    @JvmOverloads
    fun onCountryChanged(resetRestaurantList: Boolean = false) {
        selectedCountry.mutable().value = countryRepository.country
        location = null
        if (resetRestaurantList) {
            allRestaurants.mutable().value = emptyRestaurantList()
        }
        launch {
            loadPaymentMethods.execute()
        }
        fetchFeaturesAndExperiments()
    }


    // An INVALID depth from the mapper sends nothing.
    fun trackScreenScrolled(lastVisibleItem: Int, restaurantCount: Int) {
        val depth = analyticsListScrollDepthMapper.mapToDomain(
            lastVisibleItem = lastVisibleItem,
            itemCount = restaurantCount
        )
        if (depth != AnalyticsListScrollDepthMapper.ScrollDepth.INVALID) {
            fireScrollDepth(depth, restaurantCount)
        }
    }


    // Each depth sends its event once until reset; the fired flag lives on the enum constant, so
    // it is shared by every user of that constant in the process.
    private fun fireScrollDepth(percentile: AnalyticsListScrollDepthMapper.ScrollDepth, restaurantCount: Int) {
        with(percentile) {
            if (!fired) {
                trackingManager.trackHasScrolledService(
                    analyticsEventTitle = analyticsTitleManager.hasScrolledService,
                    screenDepth = percentage,
                    numberOfRestaurants = restaurantCount,
                    orderMode = analyticsOrderModeMapper.map(orderMode)
                )
                fired = true
            }
        }
    }


    // Clears all four depth flags so a new or refiltered list can send each depth again.
    private fun resetScrollDepthTracking() {
        AnalyticsListScrollDepthMapper.ScrollDepth.FIRST.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.SECOND.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.THIRD.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.FORTH.fired = false
    }


    // Missing coordinates are sent as 0.0; the result is delivered to the callbacks on the main
    // dispatcher.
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

            launch(dispatchers.main) {
                deliverReverseGeocodeResult(
                    result,
                    onSuccessAction = onSuccessAction,
                    onError = onError
                )
            }
        }
    }


    // Maps the type of the chosen place to an analytics address type; autocomplete and postcode
    // entries count as new, and null or other types as empty.
    fun trackHasClickedOnAddressBar(nominatim: Nominatim?) {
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


    // False when nothing is loaded; otherwise true if any restaurant in the current order mode is
    // a grocery partner.
    fun containsGroceries(): Boolean {
        val allFilteredRestaurants = allRestaurants.value?.filter(orderMode) ?: return false

        return allFilteredRestaurants.any { it.partnerType == PartnerType.GROCERY }
    }


    // A null item does nothing; otherwise the selected restaurant is stored first and its delivery
    // details second.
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
                        deliveryDetails = it.deliveryDetails
                    )
                )
            }
        }
    }


    // Sorts by localized name with a collator for the current language's locale.
    fun cuisineComparator(): Comparator<Cuisine> =
        compareBy(Collator.getInstance(language.locale)) {
            it.name?.get(language)
        }


    // Gives a 1-based position inside the group with the same delivery opening status in the
    // cuisine filtered list; 0 when there is no list or no match.
    private fun getSectionPosition(
        restaurantId: String,
        openingStatus: OpeningStatus
    ): Int {
        return cuisineFilteredRestaurants.value
            ?.filter {
                deliveryOpeningStatus == openingStatus
            }
            ?.toRestaurantList()
            ?.indexOfFirst { it.id == restaurantId }
            ?.plus(1)
            ?: 0
    }


    // Only sent in delivery mode and only for restaurants found in the cuisine filtered list;
    // position is counted within the restaurant's delivery status section.
    fun sendCostPerClick(restaurantListCard: RestaurantListCard.Restaurant) {
        if (orderMode == OrderMode.DELIVERY) {
            launch {
                val restaurant =
                    cuisineFilteredRestaurants.value?.firstOrNull { it.id == restaurantListCard.id }
                if (restaurant != null) {
                    val sectionPosition =
                        getSectionPosition(restaurant.id, restaurant.deliveryOpeningStatus)

                    val result = sendCostPerClick.execute(
                        CostPerClickDomainParams(
                            restaurantId = restaurant.id,
                            timestamp = getServerTime.execute().value.time,
                            isFavorite = restaurant.isFavorite,
                            isOpen = restaurant.deliveryOpeningStatus == OpeningStatus.OPEN,
                            isSponsored = restaurant.isPromoted(),
                            position = sectionPosition,
                            section = when (restaurant.deliveryOpeningStatus) {
                                OpeningStatus.CLOSED -> "closed"
                                OpeningStatus.OPEN -> "open"
                                OpeningStatus.PREORDER -> "preorder"
                            },
                            searchCriteria = listOf(
                                selectedCuisine?.name?.get(Language.EN) ?: "All"
                            ),
                            deliveryType = "delivery"
                        )
                    )

                    // Connection errors get their own tracking call; any other failed result is
                    // tracked as an internal server error, and success sends nothing.
                    when (result.getCommonErrorOrNull()) {
                        is CommonError.ConnectionError -> {
                            trackingManager.trackCostPerClickInternetConnectionError()
                        }

                        else -> {
                            if (result.isError()) {
                                trackingManager.trackCostPerClickInternalServerError()
                            }
                        }
                    }
                }
            }
        }
    }


    fun clearUserSession() {
        launch {
            clearUserSession.execute()
        }
    }


    // Marks the rating in the draft filter so the page shows it, and filters the given list
    // directly with the same rating.
    private fun applyRatingFilter(restaurantList: RestaurantList, rating: Int): RestaurantList {
        val ratingFilter = mutable(filterPageFilters).value?.firstOrNull { it is RatingFilterTransformation }
        if (ratingFilter != null) {
            setFilterValue(ratingFilter as RatingFilterTransformation, rating)
        }
        return restaurantList.filterMinimumRating(rating)
    }


    // The deep link value selects one of the filter's options by its index.
    private fun applyMinimumOrderFilter(restaurantList: RestaurantList, minimumOrderValueMode: Int): RestaurantList {
        // Stays (0, 0) when there is no minimum order filter or the index is out of range, so the
        // list is then filtered with zero bounds.
        var pair = Pair(0f, 0f)
        val minimumOrderFilter = mutable(filterPageFilters).value?.firstOrNull { it is MinimumOrderAmountFilterTransformation }
        if (minimumOrderFilter != null) {
            val transformation = minimumOrderFilter as MinimumOrderAmountFilterTransformation
            // For example mode 2 with four options selects options[2]; mode 4 with four options
            // leaves the pair at (0, 0).
            if (minimumOrderValueMode < transformation.options.size) {
                pair = transformation.options[minimumOrderValueMode]
                setFilterValue(transformation, pair)
            }
        }
        // Both bounds go through their string form into BigDecimal.
        return restaurantList.filterMinimumOrderAmount(
            BigDecimal(pair.first.toFloat().toString()),
            BigDecimal(pair.second.toFloat().toString())
        )
    }


    // Stamp card, offer and free delivery deep links each switch on the matching draft filter and
    // filter the list directly.
    private fun applyStampCardFilter(restaurantList: RestaurantList): RestaurantList {
        val stampCardFilter = mutable(filterPageFilters).value?.firstOrNull { it is StampCardFilterTransformation }
        if (stampCardFilter != null) {
            setFilterValue(stampCardFilter as StampCardFilterTransformation, true)
        }
        return restaurantList.filterStampCards()
    }


    private fun applyOfferFilter(restaurantList: RestaurantList): RestaurantList {
        val offerFilter = mutable(filterPageFilters).value?.firstOrNull { it is DiscountFilterTransformation }
        if (offerFilter != null) {
            setFilterValue(offerFilter as DiscountFilterTransformation, true)
        }
        return restaurantList.filterDiscounts()
    }


    private fun applyFreeDeliveryFilter(restaurantList: RestaurantList): RestaurantList {
        val freeDeliveryFilter = mutable(filterPageFilters).value?.firstOrNull { it is FreeDeliveryTransformation }
        if (freeDeliveryFilter != null) {
            setFilterValue(freeDeliveryFilter as FreeDeliveryTransformation, true)
        }
        return restaurantList.filterFreeDelivery()
    }


    // Only a cuisine present in the current cuisine list is selected; otherwise the selection is
    // left as it is.
    private fun selectCuisineFromDeepLink(cuisineId: Int) {
        if (!cuisines.isNullOrEmpty()) {
            val cuisine = cuisines?.firstOrNull { it.id == cuisineId }
            if (cuisine != null) {
                selectedCuisine = cuisine
                updateSelectedCuisine()
            }
        }
    }


    // Applies deep link filters in a fixed order to the preview list: rating, keyword filters,
    // minimum order, then cuisine. deepLinkFilters is cleared afterwards whether or not anything
    // was applied.
    fun addFilterFromDeepLink() {
        if (deepLinkFilters != null) {
            // Starts from the filter page preview, or an empty list when no preview exists.
            var restaurantList = filterPageRestaurantList.value ?: RestaurantList()
            deepLinkFilters?.parameters?.get(FILTER_MINIMUM_RATING)?.toString()?.let {
                restaurantList = applyRatingFilter(restaurantList, it.toInt())
            }
            // Keywords are matched case-insensitively as substrings of the one parameter value, so
            // one value can switch on several filters.
            deepLinkFilters?.parameters?.get(FILTER_APPLY_FILTER)?.toString()?.let { filters ->
                if (filters.contains("freeDelivery", true)) {
                    restaurantList = applyFreeDeliveryFilter(restaurantList)
                }
                if (filters.contains(FILTER_APPLY_FILTER_STAMPCARDS, true)) {
                    restaurantList = applyStampCardFilter(restaurantList)
                }
                if (filters.contains(FILTER_APPLY_FILTER_OFFERS, true)) {
                    restaurantList = applyOfferFilter(restaurantList)
                }
            }
            deepLinkFilters?.parameters?.get(FILTER_MINIMUM_ORDER_VALUE)?.toString()?.let {
                val minimumOrderValueMode = it.toInt()
                // A mode of 0 or less applies no minimum order filter.
                if (minimumOrderValueMode > 0) {
                    restaurantList = applyMinimumOrderFilter(restaurantList, minimumOrderValueMode)
                }
            }
            // The edited draft becomes the confirmed filter set before the cuisine is selected.
            mutable(activeFilters).postValue(filterPageFilters.value?.copy())
            deepLinkFilters?.parameters?.get(FILTER_SELECTED_CUISINE_ID)?.toString()?.let {
                selectCuisineFromDeepLink(it.toInt())
            }
            // The cuisine filter is applied last, on top of the list the deep link filters built.
            mutable(filteredRestaurants).postValue(addCuisineFilterToRestaurantList(restaurantList))
        }
        deepLinkFilters = null
    }


    // Posts true only on a successful true result; false or a failure posts nothing.
    fun getRestaurantListDeepLinkV2Enabled() {
        launch {
            if (getRestaurantListDeepLinkV2Enabled.execute().getSuccessValueOrNull() == true) {
                mutable(shouldExecuteDeepLinkV2Enabled).postValue(true)
            }
        }
    }

    companion object {
        /**
         * Minimum fuzzy match score passed to fuzzySearch for the cuisine popup.
         */
        private const val CUISINES_FUZZY_SEARCH_MINIMUM_SCORE = 0.4
        const val DEBOUNCE_DURATION = 2000L

        /**
         * Same value as the id searched in setGroceriesFilterSelection.
         */
        const val groceriesCuisineId = 2500

        /**
         * Full sorting options for delivery order flow.
         */
        val DELIVERY_SORTING_OPTIONS = listOf(BEST_MATCH_DELIVERY, REVIEW, DISTANCE, DELIVERY_COST, ESTIMATED_DELIVERY_TIME, AVERAGE_PRICE, MINIMAL_ORDER, ALPHABETICAL)

        /**
         * Sorting options for pickup order flow — no delivery ETA/cost.
         */
        val PICKUP_SORTING_OPTIONS = listOf(DISTANCE, BEST_MATCH_PICKUP, REVIEW, AVERAGE_PRICE, ALPHABETICAL)

        /**
         * Defaults must be members of the matching options list, since SortingTransformation gets
         * both.
         */
        val DEFAULT_SORTING_DELIVERY = BEST_MATCH_DELIVERY
        val DEFAULT_SORTING_PICKUP = DISTANCE
    

        /**
         * Deep link parameter keys and the keyword values matched inside the applyFilter value.
         */
        private const val FILTER_APPLY_FILTER = "applyFilter"
        private const val FILTER_APPLY_FILTER_FREE_DELIVERY = "freeDelivery"
        private const val FILTER_APPLY_FILTER_OFFERS = "offers"
        private const val FILTER_APPLY_FILTER_STAMPCARDS = "stampcards"
        const val FILTER_MINIMUM_ORDER_VALUE = "minimumOrderValue"
        const val FILTER_MINIMUM_RATING = "rating"
        const val FILTER_SELECTED_CUISINE_ID = "selectedCuisineID"
    }
}

/**
 * When currently set filters are changed,
 * updates filtered restaurants amount
 * and number of restaurants which are open,
 * so it can be shown on a filter chip
 */
fun List<RestaurantListTransformation<*>>.withUpdatedCounters(
    list: RestaurantList,
    orderMode: OrderMode,
): List<RestaurantListTransformation<*>> {
    // For each filter with counters, every other filter is applied to a copy of the list and the
    // counters are computed on the result. For example with sorting, free delivery and rating,
    // rating's counters see only free delivery and sorting. The same list is returned with its
    // filters updated in place.
    forEach {
        if (it is WithCounters) {
            // Wrapping the list in a new RestaurantList keeps the caller's list untouched.
            var listWithoutSelected = RestaurantList(list)
            filter { selectedFilter -> selectedFilter != it }
                .forEach { filter ->
                    listWithoutSelected = filter.transform(listWithoutSelected)
                }
            it.updateCounters(listWithoutSelected, orderMode)
        }
    }
    return this
}

/**
 * Groups filters by type in order of first appearance, puts a title before each group whose first
 * filter is not NoTitle, and ends with the reset button.
 */
internal fun List<RestaurantListTransformation<*>>.addFiltersTitle() =
    groupBy { it.filterType }
        .entries
        .flatMap {
            if (it.value.first() is NoTitle) {
                it.value
            } else {
                listOf(FilterPageListTitle(it.value.first()::class.java)) + it.value
            }
        }
        .toMutableList()
        .apply {
            add(FilterPageResetButton)
        }
