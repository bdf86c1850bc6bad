package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.search.SearchTabTracking
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import javax.inject.Inject

/**
 * Maps the search tab selection state to the domain tracking enum.
 *
 * Converts search UI tab states (RESTAURANTS/DISHES) to their corresponding
 * analytics tracking values (SearchTabTracking.RESTAURANTS/SearchTabTracking.DISHES).
 *
 * @see [SearchTabTracking] for the domain tracking enum
 * @see [TabStatePresentationEnum] for the UI tab state enum
 */
class SearchTabTrackingEnumMapper @Inject constructor() {

    /**
     * Maps the current tab selection state to the corresponding analytics tracking enum.
     *
     * @param tabSelectedState The current tab selection state from the UI.
     * @return The corresponding [SearchTabTracking] enum value for analytics tracking.
     */
    fun mapToDomain(tabSelectedState: TabStatePresentationEnum): SearchTabTracking {
        // The when has no else branch, so a new tab state fails to compile until it gets a
        // tracking value.
        return when (tabSelectedState) {
            TabStatePresentationEnum.RESTAURANTS -> SearchTabTracking.RESTAURANTS
            TabStatePresentationEnum.DISHES -> SearchTabTracking.DISHES
        }
    }
}
