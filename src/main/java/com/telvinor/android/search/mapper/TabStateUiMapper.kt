/*
 * Converts the search tab selection between the presentation enum and the tab widget's state, in
 * both directions.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import com.telvinor.android.ui.widget.SearchTabLayout
import javax.inject.Inject

class TabStateUiMapper @Inject constructor() {
    fun mapToUi(pageState: TabStatePresentationEnum): SearchTabLayout.SearchTabState = when (pageState) {
        TabStatePresentationEnum.RESTAURANTS -> SearchTabLayout.SearchTabState.RESTAURANTS
        TabStatePresentationEnum.DISHES -> SearchTabLayout.SearchTabState.DISHES
    }

    /**
     * This is the inverse of mapToUi. Both whens list all of their enum values, so a new tab must
     * be added to both mappings.
     */
    fun mapToPresentation(pageState: SearchTabLayout.SearchTabState): TabStatePresentationEnum =
        when (pageState) {
            SearchTabLayout.SearchTabState.RESTAURANTS -> TabStatePresentationEnum.RESTAURANTS
            SearchTabLayout.SearchTabState.DISHES -> TabStatePresentationEnum.DISHES
        }
}
