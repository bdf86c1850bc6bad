/*
 * Declares search analytics events for starting and resetting a search, using recent keywords,
 * switching tabs and viewing results. Recent keywords are identified by their position in the
 * list.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.domain.ordermode.OrderMode

interface SearchAnalyticsRepository {
    fun trackHasStartedSearching(deliveryType: String)
    fun trackHasResetSearching(searchString: String, deliveryType: String)
    fun trackHasClickedRecentSearch(searchString: String, position: Int)
    fun trackHasDeletedRecentSearchKeyword(position: Int)
    fun trackHasClearedAllSearchKeywords()
    fun trackHasSwitchedSearchTab(searchTab: SearchTabTracking, searchString: String)
    /**
     * Sends result counts split into available and unavailable, together with their total, the
     * tracked items, and the order mode and zip code searched.
     */
    fun trackSearchViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchTypeTracking,
        eventId: String,
        items: List<SearchItemTracking>,
        orderMode: OrderMode,
        zipCode: String
    )
}
