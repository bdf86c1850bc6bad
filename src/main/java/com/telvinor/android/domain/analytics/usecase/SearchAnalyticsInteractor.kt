/*
 * Passes search-screen analytics events to the search analytics repository, adding context where
 * an event needs it. The current order mode comes from the order mode repository and falls back to
 * DELIVERY when none is set. The item-list event first asks for the selected location and also
 * sends its postcode. All other events pass their arguments through unchanged.
 */
package com.telvinor.android.domain.analytics.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import javax.inject.Inject

class SearchAnalyticsInteractor @Inject constructor(
    private val searchAnalyticsRepository: SearchAnalyticsRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val getSelectedLocation: GetSelectedLocation
) {

    fun trackHasSwitchedSearchTab(tabState: SearchTabTracking, searchString: String) {
        searchAnalyticsRepository.trackHasSwitchedSearchTab(tabState, searchString)
    }

    fun trackHasStartedSearching() {
        // The enum name is sent as a string, so an unset order mode is reported as "DELIVERY",
        // never as null.
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY).name
        searchAnalyticsRepository.trackHasStartedSearching(orderMode)
    }

    fun trackHasResetSearching(searchString: String) {
        searchAnalyticsRepository.trackHasResetSearching(
            searchString,
            (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY).name
        )
    }

    fun trackViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchTypeTracking,
        eventId: String,
        items: List<SearchItemTracking>
    ) {
        // The event is sent inside the callback given to execute, so it goes out only when and if
        // that callback runs. Order mode is read at that moment, not when this method is called.
        getSelectedLocation.execute { location: SelectedLocation? ->
            val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
            // A null location and a null postcode both send an empty string.
            val postcode = location?.postcode.orEmpty()
            // Unlike the other events, order mode goes to the repository as the enum itself, not
            // as its name.
            searchAnalyticsRepository.trackSearchViewItemList(
                searchString,
                countsAvailable,
                countsUnavailable,
                countsTotal,
                objectType,
                eventId,
                items,
                orderMode,
                postcode
            )
        }
    }

    fun trackHasClickedRecentSearch(searchString: String, position: Int) {
        searchAnalyticsRepository.trackHasClickedRecentSearch(searchString, position)
    }

    fun trackHasDeletedRecentSearchKeyword(position: Int) {
        searchAnalyticsRepository.trackHasDeletedRecentSearchKeyword(position)
    }

    fun trackHasClearedAllSearchKeywords() {
        searchAnalyticsRepository.trackHasClearedAllSearchKeywords()
    }
}
