/*
 * Waits DELAY_FINAL_TEXT milliseconds, then records non-blank cuisine search text as the tracked
 * query and reports that a search started.
 */
package com.telvinor.android.core.restaurantlist

import kotlinx.coroutines.delay

internal suspend fun RestaurantListViewModel.trackCuisineSearchWithDebounce(text: String) {
    delay(DELAY_FINAL_TEXT)
    // Blank text is dropped after the delay, with nothing tracked.
    if (text.isNotBlank()) {
        mutable(trackCuisineSearchedQuery).postValue(text)
        trackingManager.trackHasStartedKitchenTypeSearch(analyticsTitleManager.hasStartedKitchenTypeSearch)
    }
}

internal const val DELAY_FINAL_TEXT = 2000L
