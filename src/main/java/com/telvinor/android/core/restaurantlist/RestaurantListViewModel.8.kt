package com.telvinor.android.core.restaurantlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RestaurantListViewModel(
    appContext: Application?,
    val favoriteRepository: FavoriteRepository,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val basketRepository: BasketRepository,
) :
    BaseViewModel(appContext) {
    private lateinit var orderMode: OrderMode
    val allRestaurants: LiveData<RestaurantList> = MutableLiveData()
    private val searchRestaurants: LiveData<RestaurantList> = MutableLiveData()
    internal val visibleCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()
    private val cuisineFragmentVisible: LiveData<Boolean> = MutableLiveData()
    private var maxVisibleCuisines = 0
    private val cuisineSearchQuery: LiveData<String?> = MutableLiveData()
    private val trackCuisineSearchedQuery: LiveData<String> = MutableLiveData()
    private val trackHasFilteredKitchenType: LiveData<CuisineFilterTracking> = MutableLiveData()
    private val trackHasNoKitchenTypeSearchResults: LiveData<Unit> = MutableLiveData()

    private val filteredRestaurants: LiveData<RestaurantList> = MutableLiveData()
    private var selectedCuisinePosition = 0
    private var deliveryBannerValue: String? = null
    private var pickupBannerValue: String? = null

    private val bannerMessage: LiveData<String?> = MutableLiveData()

    private var cuisineSearchJob: Job? = null
    var selectedCuisine: Cuisine? = null
        /**
         * Every assignment, including null for "select all", remarks the visible list, hides the
         * cuisine sheet and refilters, even when the value is unchanged.
         */
        private set(value) {
            field = value
            updateSelectedCuisine()
        }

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
        // postValue is asynchronous, so visibleCuisines.value can still hold the old list right
        // after this call returns.
        visibleCuisines.mutable().postValue(updatedCuisines)
        cuisineFragmentVisible.mutable().postValue(false)

        // Filtering runs only once allRestaurants has been loaded. Before that, the filtered list
        // keeps its previous value.
        allRestaurants.value?.let { list ->
            filteredRestaurants.mutable().postValue(filterRestaurants(list))
        }
        updateFilterCounters()
    }

    fun setMaxVisibleCuisines(maxVisibleCuisines: Int) {
        this.maxVisibleCuisines = maxVisibleCuisines
        // Cuisines are recomputed only when a filtered list already exists. Otherwise the new
        // limit is used on the next update.
        filteredRestaurants.value?.let { updateCuisines(it) }
    }

    fun getFavorite(id: String): NewFavorite {
        // This runs on the calling thread and blocks it until the repository returns.
        return favoriteRepository.getByIdBlocking(id)
    }

    fun notifyFavoritesChanged() {
        // When no list is loaded or it is empty, the repository is not queried.
        if (allRestaurants.value.isNullOrEmpty()) return
        launch {
            // Favourite ids are fetched for the current country. Each restaurant's isFavorite is
            // then recomputed from scratch, so removed favourites are unset too.
            val favoriteIds = favoriteRepository.get(getCountry().countryInternalCode).map { it.id }
            val favorites = allRestaurants.value?.map {
                it.copy(isFavorite = favoriteIds.contains(it.id))
            }?.toRestaurantList()
            allRestaurants.mutable().postValue(favorites)
        }
    }

    fun setOrderMode(orderMode: OrderMode) {
        // orderMode is lateinit, so initOrderMode must run before this call or reading it throws
        // UninitializedPropertyAccessException. Passing the current mode is a no-op, which skips
        // resetting filters, scroll tracking and the banner.
        if (this.orderMode != orderMode) {
            this.orderMode = orderMode
            initFilters()
            resetScrollDepthTracking()
            filterOrderModeRestaurants(null, getDefaultFilters())
            when (orderMode) {
                // When switching to pickup, the delivery banner counts as the current message. The
                // pickup banner replaces it only if it differs, and clears it when null. The same
                // applies in reverse for delivery.
                OrderMode.PICKUP -> postBannerMessage(deliveryBannerValue, pickupBannerValue)
                OrderMode.DELIVERY -> postBannerMessage(pickupBannerValue, deliveryBannerValue)
                else -> {}
            }
        }
    }

    fun initOrderMode(orderMode: OrderMode) {
        this.orderMode = orderMode
    }

    fun updateSearchRestaurants() {
        allRestaurants.value?.let {
            // The search list holds only the restaurants matching the current order mode.
            searchRestaurants.mutable().postValue(it.filter(orderMode))
        }
        resetScrollDepthTracking()
    }

    fun closeCuisineSheet() {
        // setValue applies synchronously and must be called on the main thread, unlike the
        // postValue calls elsewhere.
        cuisineFragmentVisible.mutable().setValue(false)
        cuisineSearchQuery.mutable().setValue(null)
    }

    private fun updateFavoritesData(favorites: List<RestaurantListItem>) {
        launch {
            val favoriteIds = favoriteRepository.get(getCountry().countryInternalCode).map { it.id }
            allRestaurants.mutable().postValue(
                favorites.map { it.copy(isFavorite = favoriteIds.contains(it.id)) }.toRestaurantList(),
            )
        }
    }

    fun searchForRestaurantSlugInAllRestaurants(slug: String): RestaurantListItem? {
        return allRestaurants.value?.firstOrNull { it.slug == slug }
    }

    fun getRestaurantListItemFromFilteredRestaurants(restaurantId: String): RestaurantListItem? {
        // Despite the name, this looks up the search list, not filteredRestaurants.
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

    fun hideBannerMessage(orderMode: OrderMode) {
        // Equal values, including both null, are treated as one shared banner, so both are cleared
        // regardless of mode.
        if (deliveryBannerValue == pickupBannerValue) {
            deliveryBannerValue = null
            pickupBannerValue = null
        } else if (orderMode == OrderMode.DELIVERY) {
            deliveryBannerValue = null
        } else {
            pickupBannerValue = null
        }
        // The banner is cleared even when neither stored value changed.
        bannerMessage.mutable().postValue(null)
    }

    fun trackCuisineSearchWithDebounce(text: String) {
        val previous = cuisineSearchJob
        // Cancelling the earlier job means only the latest text in a burst of calls can reach
        // tracking.
        previous?.cancel()
        cuisineSearchJob = launch {
            // Blank text is never tracked.
            if (text.isNotBlank()) {
                trackCuisineSearchedQuery.mutable().postValue(text)
            }
        }
    }

    fun trackCuisineSearch(text: String) {
        // This posts only while the debounced job is still active, so the query is tracked once:
        // either here or by that job, never both. If no debounced job is pending, nothing is
        // tracked.
        cuisineSearchJob?.let {
            if (it.isActive) {
                it.cancel()
                if (text.isNotBlank()) {
                    trackCuisineSearchedQuery.mutable().postValue(text)
                }
            }
        }
    }

    private fun trackHasFilteredKitchenType(
        clickedItem: CuisineListItem,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
    ) {
        // Selecting "all" is tracked with null kitchen type fields. Other item kinds are not
        // tracked.
        when (clickedItem) {
            is CuisineListItem.Cuisine -> {
                trackHasFilteredKitchenType.mutable().postValue(
                    CuisineFilterTracking(
                        kitchenTypeId = clickedItem.id,
                        kitchenType = clickedItem.name,
                        position = position,
                        totalResults = restaurantCount,
                        totalOpenResults = openRestaurantCount,
                        orderType = analyticsOrderModeMapper.map(orderMode),
                    ),
                )
            }
            is CuisineListItem.SelectAll -> {
                trackHasFilteredKitchenType.mutable().postValue(
                    CuisineFilterTracking(
                        kitchenTypeId = null,
                        kitchenType = null,
                        position = position,
                        totalResults = restaurantCount,
                        totalOpenResults = openRestaurantCount,
                        orderType = analyticsOrderModeMapper.map(orderMode),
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

    fun setOrderModeAndOrderFlow(orderMode: OrderMode, orderFlow: OrderFlow) {
        launch {
            // The pair is handed to the use case as one argument, order mode first.
            setOrderModeAndOrderFlow.execute(orderMode to orderFlow)
        }
    }

    fun clearBasket() {
        basketRepository.clearBaskets()
    }

    fun getBaskets(): Map<String, Basket> {
        return basketRepository.getBaskets()
    }

    fun getBasket(restaurantId: String): Basket? {
        return basketRepository.getBasket(restaurantId)
    }
}
