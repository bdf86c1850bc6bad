package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import kotlinx.coroutines.launch

class RestaurantListViewModel(
  private val getAllRestaurants: GetRestaurantList,
  private val activateAToAExperiment: ActivateAToAExperiment,
  private val omnibusEnabled: IsOmnibusEnabled,
  private val limitNumberOfRankingsEnabled: IsLimitNumberOfRatingsEnabled,
  private val restaurantListUiMapper: RestaurantListUiMapper,
) : BaseViewModel() {

  private var extraVisibleCuisine: Cuisine? = null
  private var location: RestaurantListLocation? = null
  private var selectedCuisine: Cuisine? = null

  private var orderMode: OrderMode? = null

  private val allRestaurants: LiveData<RestaurantList> = MutableLiveData()
  private val restaurantList: LiveData<List<RestaurantListCard>> = MutableLiveData()
  private val visibleCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()
  private val filteredRestaurants: LiveData<RestaurantList> = MutableLiveData()
  private val locationText: MediatorLiveData<String> = MediatorLiveData()
  fun getRestaurantList(): LiveData<List<RestaurantListCard>> = restaurantList
  fun getShowLoadingState(): LiveData<Boolean> = showLoadingState
  private val showLoadingState: LiveData<Boolean> = MutableLiveData()

  private fun postRestaurantList(restaurantList: RestaurantList?) {
    // Only update once all restaurants have been loaded
    if (allRestaurants.value != null) {
      // An empty list skips the mapper entirely; a null list still goes through the mapper as an
      // empty restaurant list.
      if (restaurantList?.isEmpty() == true) {
        mutable(showLoadingState).postValue(false)
        mutable(this.restaurantList).postValue(listOf())
      } else launch {
        // A failed or missing flag lookup falls back to false.
        val limitNumberOfRatings = limitNumberOfRankingsEnabled.execute().getSuccessValueOrNull() ?: false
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
        mutable(this@RestaurantListViewModel.restaurantList).postValue(result)
        // Loading is cleared only after the mapped list is posted, so the skeleton is never hidden
        // before real cards arrive.
        mutable(showLoadingState).postValue(false)
      }
    }
  }

  fun onLanguageChanged() {
    // Re-posting the same filtered list lets observers map it again in the new language; nothing
    // happens before a first filter result exists.
    mutable(filteredRestaurants).postValue(filteredRestaurants.value ?: return)

  }

  val isOmnibusEnabled: LiveData<Boolean> = MutableLiveData()
  private fun fetchFeaturesAndExperiments() {
    launch {
      activateAToAExperiment.execute()
      mutable(isOmnibusEnabled).postValue(omnibusEnabled.execute().getSuccessValueOrNull() ?: false)
    }
  }

  fun loadRestaurants(location: RestaurantListLocation) {
    mutable(locationText).postValue(location.formattedAddress)
    this.location = location
    initializeLoading()
    // Filters and cuisine selection are reset with each new location, so a previous location's
    // choices never filter the new list.
    initFilters()
    extraVisibleCuisine = null
    selectedCuisine = null
    launch {
      loadRestaurantList(location)
      // Each time we load restaurants, we have to reset the scroll depth tracking in case we were
      // tracking an older list.
      resetScrollDepthTracking()
    }
  }

  fun initializeLoading() {
    // Skeleton placeholders are shown until the real list replaces them.
    mutable(this.restaurantList).postValue(skeletonList)
    mutable(visibleCuisines).postValue(cuisineSkeletonList)
    mutable(showLoadingState).postValue(true)
  }

  /**
   * Returns -1 when no list has been posted, so callers can tell "not loaded" apart from an empty
   * result of 0.
   */
  fun getRestaurantCount() = getRestaurants()?.size ?: -1

  fun getOpenRestaurantCount() = getRestaurants()?.count { !it.isClosed } ?: -1

  /**
   * Rank is 1-based; an id not in the list gives indexOfFirst -1, so it returns 0, while -1 only
   * means no list has been posted yet.
   */
  fun getRestaurantRank(restaurantId: String) = getRestaurants()
    ?.indexOfFirst { it.id == restaurantId }
    ?.plus(1) ?: -1

  /**
   * Only restaurant cards are counted, so skeleton or other card types posted during loading never
   * add to counts or ranks.
   */
  private fun getRestaurants() = restaurantList.value?.filterIsInstance<RestaurantListCard.Restaurant>()
}
