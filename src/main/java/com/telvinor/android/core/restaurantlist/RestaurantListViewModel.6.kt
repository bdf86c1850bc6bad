package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.utils.copy
import kotlinx.coroutines.launch

class RestaurantListViewModel(
    private val getSelectedLocation: GetSelectedLocation,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
) : BaseViewModel() {

    private var cuisines: List<Cuisine>? = null
    private var selectedCuisine: Cuisine? = null

    private lateinit var orderMode: OrderMode
    private var location: RestaurantListLocation? = null
    private lateinit var currentFilterSortingValue: SortingValue

    private val allRestaurants: LiveData<RestaurantList> = MutableLiveData()
    private val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>> = MutableLiveData()
    private val filterPageRestaurantList: LiveData<RestaurantList> = MediatorLiveData()

    private val filteredRestaurants: LiveData<RestaurantList> = MutableLiveData()

    private val activeFilters: LiveData<List<RestaurantListTransformation<*>>> = MutableLiveData()

    private val filtersActive: LiveData<Boolean> = MediatorLiveData()

    private val filterFragmentVisible: LiveData<Boolean> = MutableLiveData()

    internal val restaurantListAddress: MediatorLiveData<RestaurantListAddress> = MediatorLiveData()

    internal fun initFilters() {
        // The default filters are also passed to updateFilterCounters directly, so the counters do
        // not depend on when these posted values arrive.
        activeFilters.mutable().postValue(
            getDefaultFilters(),
        )
        filterPageFilters.mutable().postValue(
            getDefaultFilters(),
        )
        currentFilterSortingValue = getDefaultSortingValue()
        updateFilterCounters(getDefaultFilters())
    }

    fun setFilterFragmentVisible(visible: Boolean) {
        filterFragmentVisible.mutable().value = visible
        // Closing the filter page without confirming throws away unconfirmed edits by restoring
        // the active filters and their counters.
        if (!visible) {
            activeFilters.value?.let {
                filterPageFilters.mutable().value = it
                updateFilterCounters(it)
            }
        }
    }

    private fun filterOrderModeRestaurants(
        restaurants: RestaurantList = allRestaurants.value ?: emptyRestaurantList(),
        filters: List<RestaurantListTransformation<*>> = activeFilters.value
            ?: getDefaultFilters(),
    ) {
        launch {
            // The order matters. The order mode filter runs first, then each transformation runs
            // in list order on the previous result, and sorting is always last.
            val result = restaurants
                .filter(orderMode)
                .let { restaurantList -> filters.fold(restaurantList) { acc, filter -> filter.transform(acc) } }
                .sort(orderMode, currentFilterSortingValue)
            filteredRestaurants.mutable().postValue(result)
        }
    }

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

    private fun updateFilterCounters(
        filters: List<RestaurantListTransformation<*>> = emptyList(),
    ) {
        launch {
            val filteredRestaurants = getAllRestaurants().value
                ?.filter(orderMode)

            // Nothing is posted until the full restaurant list has loaded, but the active flag
            // below is still refreshed.
            filteredRestaurants?.let { restaurants ->
                getFilterPageFilters().mutable().postValue(
                    filters.ifEmpty {
                        // An empty filters argument means "recount what the filter page already
                        // shows" instead of replacing its entries.
                        getFilterPageFilters().value
                    }?.withUpdatedCounters(
                        addCuisineFilterToRestaurantList(restaurants),
                        orderMode,
                    ),
                )
            }
            updateFiltersActive()
        }
    }

    fun <T> setFilterValue(
        filter: RestaurantListTransformation<T>,
        value: T,
    ) {
        // Only a SortingTransformation changes the sort key, and its value is used as a
        // SortingValue. Every other filter leaves the current sorting untouched.
        if (filter is SortingTransformation && currentFilterSortingValue != value) {
            currentFilterSortingValue = value as SortingValue
        }

        val tempRestaurantList = allRestaurants
            .value
            ?.filter(orderMode)
            ?: emptyRestaurantList()
        val updatedRestaurantList = addCuisineFilterToRestaurantList(tempRestaurantList)

        filterPageFilters.mutable().value =
            when (filterPageFilters.value) {
                null -> null
                else -> filterPageFilters.value!!.map {
                    if (it.id == filter.id) {
                        filter.withValue(value)
                    } else {
                        it.copy()
                    }
                }.withUpdatedCounters(updatedRestaurantList, orderMode)
            }
    }

    fun checkSelectedLocation() {
        launch {
            val country = getCountry()
            // Polygon-only countries never reload by delivery area.
            if (country.isPolygonOnly()) return@launch

            val selectedLocation = getSelectedLocation.execute().value
            val deliveryAreaId = selectedLocation?.deliveryAreaId ?: return@launch
            val restaurantListAddress = restaurantListAddress.value
            // A reload happens only if a list was already shown for some delivery area and the
            // selected area now differs. It is not triggered when no area was recorded yet.
            if (restaurantListAddress?.deliveryAreaId != null && restaurantListAddress.deliveryAreaId != deliveryAreaId) {
                // The delivery area id is used for both constructor arguments.
                loadRestaurantList(
                    PostcodeRestaurantListLocation(
                        deliveryAreaId,
                        deliveryAreaId,
                    ),
                )
            }
        }
    }

    fun resetFilters() {
        initFilters()
        val filteredRestaurants = filterRestaurants()
        this.filteredRestaurants.mutable().postValue(
            filteredRestaurants,
        )
        // Reports the total result count and how many of those results are not closed for the
        // current order mode.
        getTrackingManager().trackHasSelectedRestaurantClearFilter(
            getAnalyticsTitleManager().hasSelectedRestaurantClearFilter,
            filteredRestaurants.size,
            filteredRestaurants.filter { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
                .toRestaurantList().size,
            analyticsOrderModeMapper.map(orderMode),
        )
    }

    private fun updateFiltersActive() {
        // Reports false when the active filters have not been set yet.
        filtersActive.mediator().postValue(activeFilters.value?.any { it.selected } ?: false)
    }

    fun confirmFilters() {
        resetScrollDepthTracking()
        // Stores a copy, so later edits on the filter page do not change the confirmed filters.
        activeFilters.mutable().postValue(filterPageFilters.value?.copy())
        // Reuses the list already computed for the filter page instead of filtering again.
        filteredRestaurants.mutable().postValue(filterPageRestaurantList.value)
        trackFilters(filterPageFilters.value)
        TakeawayLog.log(
            "Applied restaurant filters. " +
                "All restaurants: ${allRestaurants.value?.size}, " +
                "filtered restaurants: ${filterPageRestaurantList.value?.size}, " +
                "filters: [${filterPageFilters.value?.joinToString(", ") { "${it.id}=${it.selected}" }}]",
        )
    }

    fun setGroceriesFilterSelection() {
        // 2500 is the id of the groceries cuisine
        selectedCuisine = cuisines?.find { it.id == 2500 } ?: return
        updateSelectedCuisine()
    }
}
