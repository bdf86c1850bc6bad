/*
 * Turns the search screen's state flows into analytics events. The init block starts coroutines in
 * viewModelScope that watch the search input, the tab state and the restaurant and dish search
 * states. Page snapshots and the query text collect in mutable fields. When either search state
 * reports Empty or NotLoading, the successful pages are sent as chunked view-item-list events,
 * then the fields are cleared and a new itemListId is created. Select events read the current
 * itemListId, and the other public methods pass single user actions on to the analytics
 * interactors.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.search.model.SearchItemStatus
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class SearchTracking(
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    private val searchAnalyticsInteractor: SearchAnalyticsInteractor,
    private val viewModelScope: CoroutineScope,
    private val searchInput: Flow<SearchInput>,
    private val searchInputDebounced: StateFlow<SearchInput>,
    private val tabState: StateFlow<TabStatePresentationEnum>,
    private val searchTabTrackingEnumMapper: SearchTabTrackingEnumMapper,
    private val searchQueryMapper: AnalyticsSearchQueryMapper,
    private val restaurantItemTrackingMapper: RestaurantItemTrackingMapper,
    private val dishItemTrackingMapper: DishItemTrackingMapper,
    private val restaurantsSearchState: Flow<SearchResourceState<RestaurantPageUiModel, CommonError>>,
    private val dishesSearchState: Flow<SearchResourceState<DishesPageUiModel, CommonError>>,
    private val getOrderMode: GetOrderMode,
    private val getSelectedLocation: GetSelectedLocation,
    private val favoriteIds: StateFlow<Set<String>>,
    private val selectItemAnalyticsRepository: SelectItemAnalyticsRepository,
    private val selectSearchRestaurantTrackingMapper: SelectSearchRestaurantTrackingMapper,
    private val selectDishTrackingMapper: SelectDishTrackingMapper,

) {

    /**
     * Set to true once the tab has been shown during the current list session, so only visited
     * tabs produce view-item-list events. A reset sets both flags again from the tab that is
     * selected at that moment.
     */
    internal var restaurantsTabActivated = false
    internal var dishesTabActivated = false

    /**
     * Latest page snapshot taken from a PagesUpdate state. It stays null until the first update
     * and becomes null again after each reset.
     */
    internal var restaurantsPages: Pages<RestaurantPageUiModel, CommonError>? = null
    internal var dishesPages: Pages<DishesPageUiModel, CommonError>? = null

    /**
     * Text of the search behind the stored pages. While it is null, sendItemListViewEvent returns
     * without sending anything.
     */
    internal var searchQuery: String? = null
    /**
     * Id sent with every view-item-list event and every select event until the next reset creates
     * a new one.
     */
    internal var itemListId: String = UUID.randomUUID().toString()

    /**
     * The collectors are launched in this order. The list tracking setup resets its state first,
     * so the tab flags start from the current tab value.
     */
    init {
        initHasStarterSearchTracking()
        initTrackingHasSwitchedSearchTab()
        initListItemViewsTracking()
    }

    /**
     * Only PageState.Success pages are read, so loading or failed pages add nothing. Items from
     * all pages are joined and then split into chunks of listItemChunkSize. For example, 450
     * restaurants give three events of 200, 200 and 50 items. Each chunk numbers its items from 1,
     * so positions restart in every event. Restaurants and dishes are both reported if both tabs
     * were activated.
     */
    fun sendItemListViewEvent(resetViewItemListTracking: Boolean) {
        if (searchQuery == null) {
            return
        }

        if (restaurantsTabActivated) {
            restaurantsPages?.list?.filterIsInstance<PageState.Success<RestaurantPageUiModel>>().orEmpty()
                .flatMap { it.page.restaurants }.chunked(listItemChunkSize).forEach {
                    if (it.isNotEmpty()) {
                        trackRestaurantsViewItemList(it)
                    }
                }
        }
        if (dishesTabActivated) {
            dishesPages?.list?.filterIsInstance<PageState.Success<DishesPageUiModel>>().orEmpty()
                .flatMap { it.page.dishes }.chunked(listItemChunkSize).forEach {
                    if (it.isNotEmpty()) {
                        trackDishesViewItemList(it)
                    }
                }
        }
        // Clearing here ends the session, so a later call sends nothing until new pages and a new
        // query arrive.
        if (resetViewItemListTracking) {
            resetViewItemListTracking()
        }
    }

    /**
     * Any item whose status is CLOSED counts as unavailable, and every other status counts as
     * available. Positions sent to the item mapper are 1-based within the chunk.
     */
    private fun trackRestaurantsViewItemList(restaurants: List<RestaurantUiModel>) {
        searchAnalyticsInteractor.trackViewItemList(
            searchString = searchQuery.orEmpty(),
            countsAvailable = restaurants.count { it.status != SearchItemStatus.CLOSED },
            countsUnavailable = restaurants.count { it.status == SearchItemStatus.CLOSED },
            countsTotal = restaurants.size,
            objectType = SearchTypeTracking.RESTAURANTS,
            eventId = itemListId,
            items = restaurants.mapIndexed { index, restaurantUiModel ->
                restaurantItemTrackingMapper.map(restaurantUiModel, index + 1)
            },
        )
    }

    private fun trackDishesViewItemList(dishes: List<DishUiModel>) {
        searchAnalyticsInteractor.trackViewItemList(
            searchString = searchQuery.orEmpty(),
            countsAvailable = dishes.count { it.status != SearchItemStatus.CLOSED },
            countsUnavailable = dishes.count { it.status == SearchItemStatus.CLOSED },
            countsTotal = dishes.size,
            objectType = SearchTypeTracking.DISHES,
            eventId = itemListId,
            items = dishes.mapIndexed { index, dishUiModel -> dishItemTrackingMapper.map(dishUiModel, index + 1) },
        )
    }

    /**
     * The selected tab counts as activated for the next query straight away, because the tab
     * collector only sets a flag when the tab value changes.
     */
    private fun resetViewItemListTracking() {
        searchQuery = null
        restaurantsTabActivated = tabState.value == TabStatePresentationEnum.RESTAURANTS
        dishesTabActivated = tabState.value == TabStatePresentationEnum.DISHES
        restaurantsPages = null
        dishesPages = null
        itemListId = UUID.randomUUID().toString()
    }

    private fun initListItemViewsTracking() {
        resetViewItemListTracking()

        viewModelScope.launch {
            // A StateFlow hands its current value to a new collector first. Flags are only
            // switched on here; they are switched off only by resetViewItemListTracking.
            tabState.collect {
                when (it) {
                    TabStatePresentationEnum.RESTAURANTS -> restaurantsTabActivated = true
                    TabStatePresentationEnum.DISHES -> dishesTabActivated = true
                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            restaurantsSearchState.collect {
                when (it) {
                    // Empty or NotLoading from either flow ends the session and reports the pages
                    // of both tabs. If the dish flow then reports the same thing, its call finds
                    // searchQuery null and returns at once.
                    SearchResourceState.Empty,
                    SearchResourceState.NotLoading,
                    -> {
                        sendItemListViewEvent(resetViewItemListTracking = true)
                    }

                    is SearchResourceState.PagesUpdate -> {
                        // Each update replaces the earlier snapshot, so only the newest pages are
                        // reported at the end of the session.
                        restaurantsPages = it.pages
                        searchQuery = it.search.text
                    }

                    else -> {}
                }
            }
        }
        viewModelScope.launch {
            dishesSearchState.collect {
                when (it) {
                    SearchResourceState.Empty,
                    SearchResourceState.NotLoading,
                    -> {
                        sendItemListViewEvent(resetViewItemListTracking = true)
                    }

                    is SearchResourceState.PagesUpdate -> {
                        dishesPages = it.pages
                        searchQuery = it.search.text
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Sends the screen-name event for the dish search screen. Nothing else calls it here.
     */
    fun trackDishSearchScreen() {
        commonAnalyticsInteractor.trackScreenName(ScreenTracking.DISH_SEARCH)
    }

    private fun initTrackingHasSwitchedSearchTab() {
        viewModelScope.launch {
            // drop(1) skips the value the StateFlow hands over on collection, so only later tab
            // changes are tracked. The query comes from the debounced input at the moment of the
            // switch.
            tabState.drop(1).collect {
                searchAnalyticsInteractor.trackHasSwitchedSearchTab(
                    tabState = searchTabTrackingEnumMapper.mapToDomain(it),
                    searchString = searchQueryMapper.map(searchInputDebounced.value.text),
                )
            }
        }
    }

    /**
     * trackedOnce is local to this method and shared only with the collector below. The started
     * event fires once for each run of non-empty input, and empty text allows it again. For
     * example, inputs "p", "pi", "", "s" send two events.
     */
    private fun initHasStarterSearchTracking() {
        var trackedOnce = false
        viewModelScope.launch {
            searchInput.collect {
                if (it.text.isNotEmpty() && !trackedOnce) {
                    searchAnalyticsInteractor.trackHasStartedSearching()
                    trackedOnce = true
                } else if (it.text.isEmpty()) {
                    trackedOnce = false
                }
            }
        }
    }

    fun trackHasResetSearching() {
        // Reads the debounced input text at call time and passes it through the query mapper.
        searchAnalyticsInteractor.trackHasResetSearching(searchString = searchQueryMapper.map(searchInputDebounced.value.text))
    }

    fun trackSelectRestaurant(index: Int, restaurant: RestaurantUiModel) {
        viewModelScope.launch {
            // A null order mode falls back to DELIVERY. If the selected location is not a success
            // value, the coroutine returns and no select event is sent. The 0-based index is sent
            // as a 1-based position.
            val orderMode = getOrderMode.execute().value ?: OrderMode.DELIVERY
            val selectedLocation = getSelectedLocation.execute().getSuccessValueOrNull() ?: return@launch

            selectItemAnalyticsRepository.trackSelectItem(
                selectSearchRestaurantTrackingMapper.createSelectItemEventParams(
                    index = index + 1,
                    restaurant = restaurant,
                    selectedLocation = selectedLocation,
                    orderMode = orderMode,
                    searchQuery = searchInputDebounced.value.text,
                    isFavorite = favoriteIds.value.contains(restaurant.id),
                    itemListId = itemListId,
                ),
            )
        }
    }

    fun trackSelectDish(index: Int, dish: DishUiModel) {
        viewModelScope.launch {
            // Same fallback rules as trackSelectRestaurant: DELIVERY by default, and no event
            // without a successful location.
            val orderMode = getOrderMode.execute().value ?: OrderMode.DELIVERY
            val selectedLocation = getSelectedLocation.execute().getSuccessValueOrNull() ?: return@launch

            selectItemAnalyticsRepository.trackSelectItem(
                selectDishTrackingMapper.createSelectItemEventParams(
                    index = index + 1,
                    dish = dish,
                    selectedLocation = selectedLocation,
                    orderMode = orderMode,
                    searchQuery = searchInputDebounced.value.text,
                    isFavorite = favoriteIds.value.contains(dish.restaurantId),
                    itemListId = itemListId,
                ),
            )
        }
    }

    /**
     * The position is passed on unchanged, unlike the select events, which add 1.
     */
    fun trackHasClickedRecentSearch(searchString: String, position: Int) {
        viewModelScope.launch {
            searchAnalyticsInteractor.trackHasClickedRecentSearch(
                searchString, position,
            )
        }
    }

    /**
     * Runs in viewModelScope, so the call returns before the interactor runs.
     */
    fun trackHasDeletedRecentSearchKeyword(position: Int) {
        viewModelScope.launch {
            searchAnalyticsInteractor.trackHasDeletedRecentSearchKeyword(position)
        }
    }

    /**
     * Sent without any query text or position.
     */
    fun trackHasClearedAllSearchKeywords() {
        viewModelScope.launch {
            searchAnalyticsInteractor.trackHasClearedAllSearchKeywords()
        }
    }

    /**
     * Shared by both tabs, so every view-item-list event, for restaurants or dishes, holds at most
     * this many items.
     */
    companion object {
        // Maximum number of items sent in one view item list event
        const val listItemChunkSize = 200
    }
}
