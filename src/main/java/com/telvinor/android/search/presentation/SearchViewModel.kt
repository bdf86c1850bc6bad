/*
 * Drives the search screen: it turns raw text, retry requests, scroll positions and tab choices
 * into state flows of restaurant and dish results, and it also exposes favorite ids, the omnibus
 * flag and recent searches. Typed text lands in inputSearch at once. A debounced copy of it, with
 * the retry and position shared flows, feeds the RestaurantResource and DishesResource pipelines.
 * Their eagerly shared states then go to SearchTracking and to the retry and tab helpers started
 * in init. Public methods only emit into these flows inside viewModelScope coroutines, writing the
 * read-only StateFlow properties through mutable(). Properties initialize in declaration order, so
 * each flow must be declared before anything that consumes it.
 */
package com.telvinor.android.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.experiments.usecase.GetIsLimitNumberOfRatingsEnabled
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled
import com.telvinor.android.domain.favorite.usecase.GetFavorites
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import com.telvinor.android.search.mapper.DishesPageUiMapper
import com.telvinor.android.search.mapper.RecentSearchUiMapper
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper
import com.telvinor.android.search.presentation.analytics.SearchTracking
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper
import com.telvinor.android.search.presentation.models.PositionsUpdate
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val domainConstants: DomainConstants,
    private val getRestaurantsPage: GetRestaurantsPage,
    private val getDishesPage: GetDishesPage,
    private val getRecentSearchesFlow: GetRecentSearches,
    private val addRecentSearch: AddRecentSearch,
    private val searchRestaurantsPageUiMapper: SearchRestaurantsPageUiMapper,
    private val dishesPageUiMapper: DishesPageUiMapper,
    commonAnalyticsInteractor: CommonAnalyticsInteractor,
    searchAnalyticsInteractor: SearchAnalyticsInteractor,
    searchTabTrackingEnumMapper: SearchTabTrackingEnumMapper,
    private val restaurantItemTrackingMapper: RestaurantItemTrackingMapper,
    private val dishItemTrackingMapper: DishItemTrackingMapper,
    searchQueryMapper: AnalyticsSearchQueryMapper,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getOrderMode: GetOrderMode,
    private val clearRecentSearches: ClearRecentSearches,
    private val removeRecentSearch: RemoveRecentSearch,
    internal val recentSearchUiMapper: RecentSearchUiMapper,
    internal val getFavorites: GetFavorites,
    private val getSelectedLocation: GetSelectedLocation,
    private val selectItemAnalyticsRepository: SelectItemAnalyticsRepository,
    private val selectSearchRestaurantTrackingMapper: SelectSearchRestaurantTrackingMapper,
    private val selectDishTrackingMapper: SelectDishTrackingMapper,
    internal val isOmnibusEnabled: IsOmnibusEnabled,
    private val isLimitNumberOfRankingsEnabled: GetIsLimitNumberOfRatingsEnabled,
) : ViewModel() {

    companion object {
        /**
         * Starting value shared by inputSearch and its debounced copy, so both begin on the same
         * empty query.
         */
        val initialSearchInput = SearchInput("")
    }

    /** Country changed event, the containing unit is irrelevant:
     *
     * It is used to get a new set of favorites and a new omnibus flag,
     * */
    private val countryChanged = MutableSharedFlow<Unit>()

    // onStart makes the first subscriber trigger a load, and flatMapLatest cancels the previous
    // favorites stream whenever countryChanged fires. The result is collapsed to a set of ids,
    // empty until the first list arrives. Sharing stops without subscribers and the shared flow
    // keeps no replay, so a country change is missed while nothing subscribes; the onStart reload
    // on the next subscription covers it.
    val favoriteIds: StateFlow<Set<String>> = countryChanged
        .onStart { emit(Unit) }
        .flatMapLatest {
            getFavorites.execute()
        }
        .map { favorites ->
            favorites
                .map { it.id }
                .toSet()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = setOf(),
        )

    // Unlike favoriteIds this is shared eagerly, so it subscribes to countryChanged at once and
    // re-reads the flag on every country change; the UI sees false until the first read finishes.
    val omnibusEnabled: StateFlow<Boolean> = countryChanged
        .onStart { emit(Unit) }
        .map {
            // The read runs on the IO dispatcher instead of the collecting coroutine's thread.
            withContext(Dispatchers.IO) {
                // The error is ignored and false is a fine value to go with
                isOmnibusEnabled.execute()
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    // User interface
    private val inputSearch: StateFlow<SearchInput> = MutableStateFlow(initialSearchInput)
    // Emits a query only after input has been quiet for domainConstants.searchDebounce; typing
    // "p", "pi", "piz" in quick succession yields just "piz". Its initial value matches
    // inputSearch, so the resources also start from the empty query.
    private val inputSearchDebounced: StateFlow<SearchInput> = inputSearch
        .debounce(domainConstants.searchDebounce)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialSearchInput,
        )
    // These shared flows keep no replay or buffer: an emit suspends until current collectors take
    // the value and is dropped when none are active, which is why the public methods emit from
    // launched coroutines.
    private val inputRetryRestaurantsPage = MutableSharedFlow<Int>()
    private val inputRestaurantPositionsUpdate = MutableSharedFlow<PositionsUpdate>()
    private val inputRetryDishesPage = MutableSharedFlow<Int>()
    private val inputDishPositionsUpdate = MutableSharedFlow<PositionsUpdate>()

    // currentSearch is the undebounced input, so consumers see every keystroke immediately.
    val currentSearch: StateFlow<SearchInput> = inputSearch
    val searchVisible: StateFlow<Boolean> = MutableStateFlow(false)
    val groceriesAvailable: StateFlow<Boolean> = MutableStateFlow(false)
    // Restaurants is the starting tab; init also hands a mutable view of this flow to a helper
    // that can change it.
    val tabState: StateFlow<TabStatePresentationEnum> = MutableStateFlow(TabStatePresentationEnum.RESTAURANTS)

    // Restaurant results are built from both the raw and the debounced query, from retry pages,
    // and from the last fully visible position taken from each scroll update. Sharing is eager, so
    // the pipeline runs in viewModelScope without any UI collector, and the state reads Empty
    // until it first emits.
    val restaurantResource: StateFlow<SearchResourceState<RestaurantPageUiModel, CommonError>> = RestaurantResource(
        inputSearch = currentSearch,
        inputSearchDebounced = inputSearchDebounced,
        inputRetryRestaurantPage = inputRetryRestaurantsPage,
        inputLastVisibleRestaurantPosition = inputRestaurantPositionsUpdate.map { it.lastFullyVisiblePosition },
        getRestaurantsPage = getRestaurantsPage,
        searchRestaurantsPageUiMapper = searchRestaurantsPageUiMapper,
        getCountry = getCountry,
        getLanguage = getLanguage,
        getOrderMode = getOrderMode,
        domainConstants = domainConstants,
        limitNumberOfRatings = isLimitNumberOfRankingsEnabled,
    ).restaurantsResourceFlow
        .onEach { }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SearchResourceState.Empty,
        )

    // Mirrors restaurantResource with the dish page use case and mapper, fed by its own retry and
    // position flows so each list pages independently.
    val dishesResource: StateFlow<SearchResourceState<DishesPageUiModel, CommonError>> = DishesResource(
        inputSearch = currentSearch,
        inputSearchDebounced = inputSearchDebounced,
        inputRetryDishesPage = inputRetryDishesPage,
        inputLastVisibleDishPosition = inputDishPositionsUpdate.map { it.lastFullyVisiblePosition },
        getDishesPage = getDishesPage,
        dishPageUiMapper = dishesPageUiMapper,
        getCountry = getCountry,
        getLanguage = getLanguage,
        getOrderMode = getOrderMode,
        domainConstants = domainConstants,
        limitNumberOfRatings = isLimitNumberOfRankingsEnabled,
    ).dishesResourceFlow
        .onEach { }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SearchResourceState.Empty,
        )

    // Declared after both resources because properties initialize in declaration order and it
    // needs their values. It observes the same input, tab, result and favorite flows and runs its
    // work in viewModelScope.
    val searchTracking = SearchTracking(
        commonAnalyticsInteractor = commonAnalyticsInteractor,
        searchAnalyticsInteractor = searchAnalyticsInteractor,
        viewModelScope = viewModelScope,

        searchInput = currentSearch,
        searchInputDebounced = inputSearchDebounced,
        tabState = tabState,
        searchTabTrackingEnumMapper = searchTabTrackingEnumMapper,
        searchQueryMapper = searchQueryMapper,
        restaurantItemTrackingMapper = restaurantItemTrackingMapper,
        dishItemTrackingMapper = dishItemTrackingMapper,
        restaurantsSearchState = restaurantResource,
        dishesSearchState = dishesResource,
        getOrderMode = getOrderMode,
        getSelectedLocation = getSelectedLocation,
        favoriteIds = favoriteIds,
        selectItemAnalyticsRepository = selectItemAnalyticsRepository,
        selectSearchRestaurantTrackingMapper = selectSearchRestaurantTrackingMapper,
        selectDishTrackingMapper = selectDishTrackingMapper,
    )

    // This block runs after every property above and before recentSearches, so both resources are
    // already set when the helpers receive them.
    init {
        // Each list gets its own call pairing its resource with its own position and retry flows;
        // mixing them would send retries to the wrong list.
        initFlowToRetryErrorWhenScrolling(
            restaurantResource,
            inputRestaurantPositionsUpdate,
            inputRetryRestaurantsPage,
            viewModelScope,
        )
        initFlowToRetryErrorWhenScrolling(
            dishesResource,
            inputDishPositionsUpdate,
            inputRetryDishesPage,
            viewModelScope,
        )

        // Receives both resources and both retry flows, since a tab switch may concern either
        // list.
        initFlowToRetryErrorWhenSwitchingTabs(
            tabState = tabState,
            restaurantResource = restaurantResource,
            dishesResource = dishesResource,
            retryRestaurantsPage = inputRetryRestaurantsPage,
            retryDishesPage = inputRetryDishesPage,
            viewModelScope = viewModelScope,
        )
        // The only consumer handed a mutable tabState, so this helper can change the selected tab
        // based on dishesResource.
        initFlowToSwitchTabToRestaurantWhenNoDishes(
            tabState = tabState.mutable(),
            dishesResource = dishesResource,
            viewModelScope = viewModelScope,
        )
    }

    // Each stored entry is mapped to a RecentSearchUiModel; the list is empty until collected and
    // stops updating when no one subscribes.
    val recentSearches: StateFlow<List<RecentSearchUiModel>> = getRecentSearchesFlow
        .execute(GetRecentSearches.Parameters(true))
        .map {
            it.map { item ->
                recentSearchUiMapper.mapToUi(item)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = listOf(),
        )

    // Inside, countryChanged resolves to the private shared flow. omnibusEnabled always receives
    // the event; favoriteIds receives it only while it has subscribers.
    fun countryChanged() {
        viewModelScope.launch {
            countryChanged.emit(Unit)
        }
    }

    // Every keystroke replaces the current query at once; results only follow after the debounce.
    fun onNewTextInput(input: String) {
        viewModelScope.launch {
            inputSearch.mutable().emit(
                SearchInput(input),
            )
        }
    }

    // The page number goes to restaurantResource's retry input; with no active collector the
    // emission is dropped.
    fun retryRestaurantsPage(page: Int) {
        viewModelScope.launch {
            inputRetryRestaurantsPage.mutable().emit(page)
        }
    }

    // Same as retryRestaurantsPage, but for the dishes list.
    fun retryDishesPage(page: Int) {
        viewModelScope.launch {
            inputRetryDishesPage.mutable().emit(page)
        }
    }

    /**
     * Call when positions of restaurants on the screen have changed. In this case, its a
     * scroll position.
     */
    fun restaurantPositionsUpdate(update: PositionsUpdate) {
        // Reaches both the resource, as the last fully visible position, and the retry-on-scroll
        // collector set up in init.
        viewModelScope.launch {
            inputRestaurantPositionsUpdate.mutable().emit(update)
        }
    }

    // Dish counterpart of restaurantPositionsUpdate.
    fun dishPositionUpdate(update: PositionsUpdate) {
        viewModelScope.launch {
            inputDishPositionsUpdate.mutable().emit(update)
        }
    }

    // The helper started in init may also switch the tab, so whichever value is emitted last wins.
    fun selectPage(pageSelected: TabStatePresentationEnum) {
        viewModelScope.launch {
            tabState.mutable().emit(pageSelected)
        }
    }

    fun setSearchVisible(visible: Boolean) {
        viewModelScope.launch {
            searchVisible.mutable().emit(visible)
        }
    }

    fun setContainsGroceries(containsGroceries: Boolean) {
        viewModelScope.launch {
            groceriesAvailable.mutable().emit(containsGroceries)
        }
    }

    // Writes searchVisible exactly as setSearchVisible does.
    fun onRestaurantClicked(visible: Boolean) {
        viewModelScope.launch {
            searchVisible.mutable().emit(visible)
        }
    }

    // Inside, addRecentSearch refers to the injected use case, not to this method, so the call
    // does not recurse.
    fun addRecentSearch(recentSearch: String) {
        viewModelScope.launch {
            addRecentSearch.execute(AddRecentSearch.Params(recentSearch))
        }
    }

    fun recentSearchSelected(recentSearch: String) {
        // The position is read from the current list before the coroutine runs, so it reflects the
        // list before this query is stored again. If the keyword is absent, indexOf yields -1 and
        // that value is tracked.
        val position = recentSearches.value.indexOf(RecentSearchUiModel(recentSearch))
        searchTracking.trackHasClickedRecentSearch(recentSearch, position)

        // The chosen keyword becomes the query at once and is then stored again as a recent
        // search.
        viewModelScope.launch {
            inputSearch.mutable().emit(SearchInput(recentSearch, true))
            addRecentSearch.execute(AddRecentSearch.Params(recentSearch))
        }
    }

    fun removeRecentSearch(recentSearch: String) {
        // The list value stays empty until recentSearches has been collected, in which case
        // position is -1.
        val position = recentSearches.value.indexOf(
            RecentSearchUiModel(recentSearch),
        )

        // Deletion is tracked only for a keyword found in the list; the removal below runs either
        // way.
        if (position != -1) {
            searchTracking.trackHasDeletedRecentSearchKeyword(position)
        }

        viewModelScope.launch {
            removeRecentSearch.execute(RemoveRecentSearch.Params(recentSearch))
        }
    }

    fun clearRecentSearches() {
        // The event is tracked synchronously, before the clearing coroutine is launched.
        searchTracking.trackHasClearedAllSearchKeywords()

        viewModelScope.launch {
            clearRecentSearches.execute()
        }
    }
}
