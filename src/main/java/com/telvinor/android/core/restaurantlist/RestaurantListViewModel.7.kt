package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.utils.fuzzySearch

class RestaurantListViewModel(
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
) : BaseViewModel() {

    private lateinit var orderMode: OrderMode

    private lateinit var currentFilterSortingValue: SortingValue

    private var cuisines: List<Cuisine>? = null
    private var selectedCuisine: Cuisine? = null
    private var selectedCuisinePosition = 0
    private var extraVisibleCuisine: Cuisine? = null
    private var maxVisibleCuisines = 0

    val visibleCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()
    val popupCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()
    val cuisineSearchQuery: LiveData<String?> = MutableLiveData()
    val cuisineFragmentVisible: LiveData<Boolean> = MutableLiveData()

    val trackHasClickedMoreKitchenTypes: LiveData<Unit?> = MutableLiveData()
    val trackHasFilteredKitchenType: LiveData<CuisineFilterTracking?> = MutableLiveData()

    val filterSortingValueChanged: SingleLiveEvent<String?> = SingleLiveEvent()

    private fun trackFilters(transformations: List<RestaurantListTransformation<*>>?) {
        val trackFilterStampCard = { transformation: StampCardFilterTransformation ->
            trackingManager.trackHasFilteredByStampCard(
                eventDescription = analyticsTitleManager.hasFilteredByStampCard,
                eventState = if (transformation.currentValue) "yes" else "no",
                storesVisible = transformation.counter ?: 0,
                storesOpen = transformation.openRestaurantCounter ?: 0,
                orderMode = analyticsOrderModeMapper.map(orderMode),
            )
        }

        val trackSorting = { _: SortingTransformation ->
            filterSortingValueChanged.postValue(currentFilterSortingValue.description)
        }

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
                    eventDescription = analyticsTitleManager.filterRestaurantListByMov,
                    eventState = value,
                    storesVisible = transformation.counters[currentPredicateKey] ?: 0,
                    storesOpen = transformation.openRestaurantCounters[currentPredicateKey] ?: 0,
                    orderMode = analyticsOrderModeMapper.map(orderMode),
                )
            }

        val trackFilterRestaurantByRating =
            { transformation: RatingFilterTransformation ->
                val ratingValue = transformation.currentValue.toInt().toString()
                trackingManager.trackFilterRestaurantByRating(
                    eventDescription = analyticsTitleManager.filterRestaurantListByRating,
                    eventState = ratingValue,
                    storesVisible = transformation.counters[transformation.currentValue.toInt()] as Int,
                    storesOpen = transformation.openRestaurantCounters[transformation.currentValue.toInt()] as Int,
                    orderMode = analyticsOrderModeMapper.map(orderMode),
                )
            }

        val trackFilterDiscount = { transformation: DiscountFilterTransformation ->
            trackingManager.trackFilterRestaurantByDiscount(
                eventDescription = analyticsTitleManager.filterRestaurantListByDiscount,
                eventState = if (transformation.currentValue) {
                    "yes"
                } else {
                    "no"
                },
                storesVisible = transformation.counter ?: 0,
                storesOpen = transformation.openRestaurantCounter ?: 0,
                orderMode = analyticsOrderModeMapper.map(orderMode),
            )
        }

        val trackFilterSodexo = { transformation: SodexoFilterTransformation ->
            trackingManager.trackHasFilteredBySodexo(
                eventDescription = analyticsTitleManager.hasFilteredBySodexo,
                eventState = if (transformation.currentValue) {
                    "yes"
                } else {
                    "no"
                },
                updatedStoreCount = transformation.counter ?: 0,
            )
        }

        val trackFilterFreeDelivery = { transformation: FreeDeliveryTransformation ->
            trackingManager.trackHasSwitchedFreeDeliveryToggle(
                eventDescription = analyticsTitleManager.hasSwitchedFreeDeliveryToggle,
                eventState = if (transformation.currentValue) {
                    "yes"
                } else {
                    "no"
                },
            )
        }

        // Only transformations the user has turned on are tracked; unselected ones produce no
        // events.
        val castAndTrueFilter = { transformation: RestaurantListTransformation<*> -> transformation.selected }

        transformations?.filter(castAndTrueFilter)?.let { filterTransformations ->
            for (transformation in filterTransformations) {
                // Transformation types not listed here are ignored without tracking.
                when (transformation) {
                    is StampCardFilterTransformation -> trackFilterStampCard(transformation)
                    is SortingTransformation -> trackSorting(transformation)
                    is MinimumOrderAmountFilterTransformation -> trackFilterRestaurantByMov(transformation)
                    is RatingFilterTransformation -> trackFilterRestaurantByRating(transformation)
                    is DiscountFilterTransformation -> trackFilterDiscount(transformation)
                    is SodexoFilterTransformation -> trackFilterSodexo(transformation)
                    is FreeDeliveryTransformation -> trackFilterFreeDelivery(transformation)
                }
            }
        }
    }

    private fun updateCuisines(restaurants: RestaurantList) {
        // Cuisines are collected from restaurants that match the order mode and keyed by id, so
        // duplicates across restaurants collapse to one entry.
        val cuisines = restaurants.filter(orderMode)
            .flatMap { it.cuisinesList }
            .associateBy { it.id }
        // The country's cuisine list sets the order and acts as an allow-list: a cuisine that no
        // restaurant offers, or that the country does not list, is left out. With no country the
        // list is empty.
        val allCuisines = (getCountry()?.cuisines?.mapNotNull { cuisines[it.id] } ?: emptyList())
        this.cuisines = allCuisines

        // Cuisines are rebuilt from the current restaurant list, so a previous selection that no
        // longer has restaurants is dropped, which turns the row back to "all".
        if (allCuisines.none { it == selectedCuisine }) {
            selectedCuisine = null
        }

        if (allCuisines.none { it == extraVisibleCuisine }) {
            extraVisibleCuisine = null
        }

        // Only the first maxVisibleCuisines entries, in country order, go into the horizontal row;
        // with maxVisibleCuisines at 0 the row holds just the extra cuisine, if any.
        val visibleCuisines = allCuisines.take(maxVisibleCuisines).toMutableList()
        if (visibleCuisines.none { it == selectedCuisine }) {
            selectedCuisine?.let { extraVisibleCuisine = it }
        }

        // A selected cuisine outside the first maxVisibleCuisines is appended as an extra chip so
        // the active filter always stays visible in the row; it is not added twice when it already
        // falls inside the visible slice.
        val displayedCuisines = extraVisibleCuisine?.let { cuisine ->
            if (cuisine !in visibleCuisines) {
                visibleCuisines + listOf(cuisine)
            } else {
                visibleCuisines
            }
        } ?: visibleCuisines

        val cuisineList = displayedCuisines.map { it.toCuisineListItem() }.toMutableList<CuisineListItem>()
        if (cuisineList.isNotEmpty()) {
            // SelectAll always sits at position 0 and is marked selected exactly when no single
            // cuisine is chosen.
            cuisineList.add(0, CuisineListItem.SelectAll(selected = selectedCuisine == null))

            // if there are more cuisines than the cuisine row display, then show a button to open the cuisine popup
            if (allCuisines.size > maxVisibleCuisines + 1) {
                cuisineList.add(CuisineListItem.ShowMoreButton())
            }
        }

        // Gives -1 when nothing is selected, which can only happen when the list is empty, since
        // SelectAll is selected whenever no cuisine is.
        selectedCuisinePosition = cuisineList.indexOfFirst { it.selected }

        // An empty list is never posted, so observers keep the previous row rather than showing an
        // empty one.
        if (cuisineList.isNotEmpty()) {
            this.visibleCuisines.mutable().postValue(cuisineList)
        }
    }

    private fun updatePopupCuisines() {
        val query = cuisineSearchQuery.value

        // A null query means search is hidden and an empty one means it was just opened; both show
        // the full list.
        val matchingCuisines = if (query.isNullOrBlank()) {
            val allCuisines = cuisines?.let { cuisines ->
                val allItem = CuisineListItem.SelectAll(selected = selectedCuisine == null)
                val allCuisines = cuisines.sortedWith(cuisineComparator())
                    .distinctBy { cuisine -> cuisine.name[language] }.map { it.toCuisineListItem() }
                listOf(allItem) + allCuisines
            }

            allCuisines ?: emptyList()
        } else {
            // 0.4 is the match threshold handed to fuzzySearch; with a search query the SelectAll
            // entry is left out of the results.
            val matchingCuisines = cuisines?.fuzzySearch(query, 0.4) { it.name[language] }
                ?.sortedWith(cuisineComparator())?.distinctBy { cuisine -> cuisine.name[language] }
                ?.map { it.toCuisineListItem() }

            matchingCuisines ?: emptyList()
        }

        popupCuisines.mutable().postValue(matchingCuisines)
    }

    private fun Cuisine.toCuisineListItem() =
        CuisineListItem.Cuisine(
            id = id,
            name = name[language],
            selected = this == selectedCuisine,
        )

    fun onCuisineSearchQueryChanged(query: String) {
        cuisineSearchQuery.mutable().value = query
    }

    fun setCuisineSearchVisible(visible: Boolean) {
        // Opening search resets the query to empty, and closing it sets null, so the two states
        // can be told apart.
        cuisineSearchQuery.mutable().value = if (visible) "" else null
    }

    fun onCuisineListItemClicked(item: CuisineListItem, fromHorizontalBar: Boolean, position: Int) {
        resetScrollDepthTracking()

        when (item) {
            is CuisineListItem.Cuisine -> {
                val currentCuisine = selectedCuisine

                // Tapping the already selected cuisine in the horizontal bar clears the filter;
                // the same tap in the popup keeps it selected.
                selectedCuisine = if (currentCuisine != null && item.id == currentCuisine.id && fromHorizontalBar) {
                    null
                } else {
                    // A stale id that is no longer among the current cuisines yields null, which
                    // clears the selection.
                    cuisines?.find { it.id == item.id }
                }

                updateSelectedCuisine()

                // Counts are taken after the cuisine filter is applied, so tracking reports the
                // list the user now sees.
                val filteredRestaurants = addCuisineFilterToRestaurantList(filterRestaurants())
                trackHasFilteredKitchenType(
                    clickedItem = item,
                    position = position,
                    restaurantCount = filteredRestaurants.size,
                    openRestaurantCount = filteredRestaurants
                        .filter { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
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
                        .filter { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
                        .toRestaurantList().size,
                )
            }
            is CuisineListItem.ShowMoreButton -> {
                cuisineFragmentVisible.mutable().postValue(true)
                trackHasClickedMoreKitchenTypes.mutable().postValue(Unit)
            }
        }
    }
}
