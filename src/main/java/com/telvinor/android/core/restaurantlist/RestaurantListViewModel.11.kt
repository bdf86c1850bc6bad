package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.cpc.usecase.ClearUserSession
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.deeplink.DeepLinkFilters
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.utils.copy
import kotlinx.coroutines.launch
import java.math.BigDecimal

class RestaurantListViewModel(
    private val clearUserSession: ClearUserSession,
    private val getRestaurantListDeepLinkV2Enabled: GetRestaurantListDeepLinkV2Enabled,
    private val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>>,
    private val filterPageRestaurantList: LiveData<RestaurantList>,
    private val filteredRestaurants: LiveData<RestaurantList>,
    private val activeFilters: LiveData<List<RestaurantListTransformation<*>>>
) : BaseViewModel() {

    private var cuisines: List<Cuisine>? = null
    private var deepLinkFilters: DeepLinkFilters? = null
    private var selectedCuisine: Cuisine? = null

    fun clearUserSession() {
        launch {
            clearUserSession.execute()
        }
    }

    private fun applyRatingFilter(restaurantList: RestaurantList, rating: Int): RestaurantList {
        // The filter page entry is updated only when it exists, but the list is filtered either
        // way.
        val ratingFilter = mutable(filterPageFilters).value?.firstOrNull { it is RatingFilterTransformation }
        if (ratingFilter != null) {
            setFilterValue(ratingFilter as RatingFilterTransformation, rating)
        }
        return restaurantList.filterMinimumRating(rating)
    }

    // The deep link value selects one of the filter's options by its index.
    private fun applyMinimumOrderFilter(restaurantList: RestaurantList, minimumOrderValueMode: Int): RestaurantList {
        var pair = Pair(0f, 0f)
        val minimumOrderFilter = mutable(filterPageFilters).value?.firstOrNull { it is MinimumOrderAmountFilterTransformation }
        if (minimumOrderFilter != null) {
            val transformation = minimumOrderFilter as MinimumOrderAmountFilterTransformation
            // An index past the last option leaves the pair at (0, 0) and no filter value is set,
            // but the list is still passed through filterMinimumOrderAmount with those bounds.
            if (minimumOrderValueMode < transformation.options.size) {
                pair = transformation.options[minimumOrderValueMode]
                setFilterValue(transformation, pair)
            }
        }
        // Going through the float's string form keeps the decimal as written, so 12.5f becomes
        // BigDecimal("12.5") rather than the binary expansion BigDecimal(12.5f) would give.
        return restaurantList.filterMinimumOrderAmount(
            BigDecimal(pair.first.toFloat().toString()),
            BigDecimal(pair.second.toFloat().toString())
        )
    }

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

    private fun selectCuisineFromDeepLink(cuisineId: Int) {
        // A cuisine id that matches no loaded cuisine, or arrives before cuisines are loaded, is
        // ignored and the selection stays as it was.
        if (!cuisines.isNullOrEmpty()) {
            val cuisine = cuisines?.firstOrNull { it.id == cuisineId }
            if (cuisine != null) {
                selectedCuisine = cuisine
                updateSelectedCuisine()
            }
        }
    }

    fun addFilterFromDeepLink() {
        if (deepLinkFilters != null) {
            // Without a loaded filter page list, filtering starts from an empty RestaurantList.
            var restaurantList = filterPageRestaurantList.value ?: RestaurantList()
            // toInt throws NumberFormatException if the parameter is not a whole number; the same
            // holds for the minimum order and cuisine parameters.
            deepLinkFilters?.parameters?.get(FILTER_MINIMUM_RATING)?.toString()?.let {
                restaurantList = applyRatingFilter(restaurantList, it.toInt())
            }
            // The check is a case-insensitive substring match, so one applyFilter value can switch
            // on several filters at once.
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
                // Mode 0 is skipped, so only a positive index selects a minimum order option and a
                // zero value leaves the list unfiltered.
                if (minimumOrderValueMode > 0) {
                    restaurantList = applyMinimumOrderFilter(restaurantList, minimumOrderValueMode)
                }
            }
            // The active filters are posted after all filter values are set, so observers see the
            // rating, apply-filter and minimum order choices together.
            mutable(activeFilters).postValue(filterPageFilters.value?.copy())
            deepLinkFilters?.parameters?.get(FILTER_SELECTED_CUISINE_ID)?.toString()?.let {
                selectCuisineFromDeepLink(it.toInt())
            }
            // The cuisine filter is added last, after selectCuisineFromDeepLink has had the chance
            // to update the selected cuisine.
            mutable(filteredRestaurants).postValue(addCuisineFilterToRestaurantList(restaurantList))
        }
        // Clearing the deep link filters means a second call does nothing until new filters are
        // stored.
        deepLinkFilters = null
    }

    fun getRestaurantListDeepLinkV2Enabled() {
        launch {
            // Only a success value of true posts; a failure or false leaves the flag unchanged.
            if (getRestaurantListDeepLinkV2Enabled.execute().getSuccessValueOrNull() == true) {
                mutable(shouldExecuteDeepLinkV2Enabled).postValue(true)
            }
        }
    }

    companion object {
        private const val FILTER_APPLY_FILTER = "applyFilter"
        private const val FILTER_APPLY_FILTER_FREE_DELIVERY = "freeDelivery"
        private const val FILTER_APPLY_FILTER_OFFERS = "offers"
        private const val FILTER_APPLY_FILTER_STAMPCARDS = "stampcards"
        const val FILTER_MINIMUM_ORDER_VALUE = "minimumOrderValue"
        const val FILTER_MINIMUM_RATING = "rating"
        const val FILTER_SELECTED_CUISINE_ID = "selectedCuisineID"

        /**
         * This is the sorting choice shown for pickup, in display order.
         */
        val PICKUP_SORTING_OPTIONS = listOf(
            SortingValue.DISTANCE,
            SortingValue.BEST_MATCH_PICKUP,
            SortingValue.REVIEW,
            SortingValue.AVERAGE_PRICE,
            SortingValue.ALPHABETICAL
        )
        val DEFAULT_SORTING_DELIVERY = SortingValue.BEST_MATCH_DELIVERY
        val DEFAULT_SORTING_PICKUP = SortingValue.DISTANCE
    }
}
