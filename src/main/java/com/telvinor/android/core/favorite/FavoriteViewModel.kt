/*
 * Builds the favorites screen list for the current country, and sends analytics events for that
 * screen. Adding or removing a favorite writes through FavoriteRepository and then rebuilds the
 * whole list in the same coroutine, so the posted list reflects the change. The rebuild emits one
 * flat list in which each AddressHeader is followed by the Restaurant rows for that address.
 */
package com.telvinor.android.core.favorite

import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val favoriteRepository: FavoriteRepository
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    val favoritesResult: MutableLiveData<List<FavoriteListItem>> = MutableLiveData()

    fun init() {
        launch {
            updateList()
        }
    }

    fun removeFavorite(favorite: NewFavorite) {
        launch {
            favoriteRepository.remove(favorite.id)
            updateList()
        }
    }

    fun addFavorite(favorite: NewFavorite) {
        launch {
            favoriteRepository.add(favorite)
            updateList()
        }
    }

    private suspend fun updateList() {
        val country = getCountry()
        // Sorting newest-first before groupBy matters: groupBy keeps first-seen key order, so
        // address groups appear by their most recently added favorite.
        val favorites = favoriteRepository.get(country.countryInternalCode)
            .sortedByDescending { favorite -> favorite.dateAdded }

        // Favorites grouped by delivery address, each group sorted by restaurant name
        val map: Map<String, List<NewFavorite>> = favorites.groupBy { it.currentFormattedAddress }.mapValues {
            it.value.sortedBy { it.name }
        }

        val items = arrayListOf<FavoriteListItem>()

        map.forEach { (address, restaurantList) ->
            items.add(AddressHeader(address))

            items.addAll(restaurantList.map {
                // The comma-separated id string is parsed leniently: "4, x,7" yields [4, 7], and
                // blank or non-numeric parts are dropped.
                val cuisines = it.cuisines.split(",").mapNotNull { id -> id.trim().toIntOrNull() }
                        .mapNotNull {
                            // Ids missing from the country, or lacking a name in the current
                            // language, are skipped before the MAX_CUISINES cap is applied.
                            val cuisine = country.cuisines.firstOrNull { cuisine -> cuisine.id == it }
                            cuisine?.name?.get(languageRepository.getCurrentLanguage())
                        }
                        .take(MAX_CUISINES)

                Restaurant(it, cuisines)
            })
        }

        // postValue lets this run off the main thread.
        favoritesResult.postValue(items)
    }

    fun trackFavourites() {
        launch {
            // The current country is loaded before the sidebar event is sent.
            countryRepository.loadCurrentCountry()
            trackingManager.trackSidebarFavorites(analyticsTitleManager.showSidebarFavorites)
        }
    }

    fun trackScreenName() {
        launch {
            trackingManager.trackScreenName(analyticsScreenNameManager.favorites)
        }
    }


    interface FavoriteListItem {
        val itemId: Long
    }

    data class AddressHeader(val address: String) : FavoriteListItem {
        /**
         * Header ids come from the address hash, and restaurant ids come from the favorite id
         * hash.
         */
        override val itemId: Long
            get() = this.address.hashCode().toLong()
    }

    data class Restaurant(
        val favorite: NewFavorite,
        val cuisines: List<String>
    ) : FavoriteListItem {
        override val itemId: Long
            get() = this.favorite.id.hashCode().toLong()
    }

    companion object {
        const val MAX_CUISINES = 3
    }
}
