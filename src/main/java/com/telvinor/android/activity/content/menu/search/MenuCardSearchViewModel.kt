/*
 * Filters a menu's product groups by a search query and exposes the result as LiveData. Setting
 * either the menu card or the query runs applyFilters through the mediator. That filter either
 * runs fuzzySearch at once or, when a remote flag is on, waits in a cancellable coroutine and then
 * runs fuzzyWuzzySearch. The flag and the country are fetched asynchronously from init, so any
 * filtering that happens before the flag arrives uses the plain search.
 */
package com.telvinor.android.activity.content.menu.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.utils.fuzzyWuzzySearch
import com.telvinor.android.repositories.utils.fuzzySearch

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds the fuzzy-wuzzy search waits. Keystrokes 100 ms apart keep restarting the wait, so
 * only the last query is searched, 350 ms after it.
 */
private const val DEBOUNCE_DURATION = 350L

class MenuCardSearchViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val isFuzzyWuzzySearchEnabled: IsFuzzyWuzzySearchEnabled,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(
    countryRepository,
    languageRepository,
    dispatchers
) {

    val menuCard: LiveData<List<ProductGroup>> = MutableLiveData()
    val filteredMenuCard: LiveData<List<ProductGroup>> = MediatorLiveData()
    /**
     * Starts as an empty string so filtering can run as soon as a menu card arrives, because
     * applyFilters needs both values to be non-null.
     */
    val searchFilter: LiveData<String> = MutableLiveData<String>().apply { value = "" }
    val menu: LiveData<Menu> = MutableLiveData()
    val currentCountry: LiveData<Country> = SingleLiveEvent()

    private var isFuzzyWuzzySearch = false

    private var menuItemSearchJob: Job? = null

    init {
        fetchRemoteFeatureFlags()
        updateCurrentCountry()
        filteredMenuCard.mediator().addSource(menuCard) { applyFilters() }
        filteredMenuCard.mediator().addSource(searchFilter) { applyFilters() }
    }

    private fun fetchRemoteFeatureFlags() {
        launch {
            // A failed or null flag result falls back to false, which selects the immediate
            // fuzzySearch path.
            isFuzzyWuzzySearch = isFuzzyWuzzySearchEnabled.execute().getSuccessValueOrNull() ?: false
        }
    }

    private fun updateCurrentCountry() {
        launch {
            TakeawayLog.log("MenuCardSearchViewModel - updateCurrentCountry")
            currentCountry.single().postValue(
                countryRepository.getCountry()
            )
        }
    }

    fun setMenuCard(productList: List<ProductGroup>) {
        // postValue lets callers use any thread; the mediator reruns the filter once the value
        // lands on the main thread.
        menuCard.mutable().postValue(productList)
    }

    private fun applyFilters() {
        val menuCardProductGroups = menuCard.value
        val searchQuery = searchFilter.value

        if (menuCardProductGroups != null && searchQuery != null) {
            if (isFuzzyWuzzySearch) {
                // Debounce: a newer query cancels the pending search.
                menuItemSearchJob?.cancel()
                // The job captures the menu and query read at call time. A later change cancels it
                // during the delay, before it posts.
                menuItemSearchJob = launch {
                    delay(DEBOUNCE_DURATION)
                    filteredMenuCard.mutable().postValue(
                        menuCardProductGroups.fuzzyWuzzySearch(
                            searchQuery,
                            selector = {
                                it.name
                            },
                            selector2 = {
                                it.defaultSize.description.orEmpty()
                            }
                        )
                    )
                }
            } else {
                // Runs synchronously on the main thread and matches against the name joined
                // directly to the size description, for example "Pizza" plus "Large" gives
                // "PizzaLarge".
                filteredMenuCard.mutable().postValue(
                    menuCardProductGroups.fuzzySearch(searchQuery) { "${it.name}${it.defaultSize.description.orEmpty()}" }
                )
            }
        }
    }

    fun updateSearchQuery(query: String) {
        // Sets value directly, so this must run on the main thread; the mediator refilters
        // immediately.
        searchFilter.mutable().value = query
    }
}
