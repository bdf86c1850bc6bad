/*
 * Watches tab changes and, when the user moves between the dishes and restaurants tabs,
 * re-requests the last page of the newly shown list if that page failed. One coroutine collects
 * the tab state and remembers the previous tab. On a switch it reads the current snapshot of the
 * matching resource and emits the failed page number into that list's retry flow.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Helps with retrying a failed page whenever the corresponding tab is clicked
 */
fun initFlowToRetryErrorWhenSwitchingTabs(
    tabState: Flow<TabStatePresentationEnum>,
    restaurantResource: StateFlow<SearchResourceState<*, *>>,
    dishesResource: StateFlow<SearchResourceState<*, *>>,
    retryRestaurantsPage: MutableSharedFlow<Int>,
    retryDishesPage: MutableSharedFlow<Int>,
    viewModelScope: CoroutineScope,
) {
    // The function returns at once; the collection runs until viewModelScope is cancelled.
    viewModelScope.launch {
        // Starts as null, so the first emitted tab never triggers a retry; only a transition
        // between the two tabs does.
        var oldTabState: TabStatePresentationEnum? = null
        tabState.collect { newTabState ->
            // switching from dishes tab to restaurant tab
            if (oldTabState == TabStatePresentationEnum.DISHES && newTabState == TabStatePresentationEnum.RESTAURANTS) {
                // Reads the snapshot at switch time rather than collecting it, so a page that
                // fails while its tab is already shown is not retried here.
                val resourceState = restaurantResource.value
                if (resourceState is SearchResourceState.PagesUpdate) {
                    // the last page
                    val errorPagePageState = resourceState.pages.list.lastOrNull()
                    // Only the last page is checked; an error followed by loaded pages is ignored.
                    if (errorPagePageState is PageState.Error) {
                        retryRestaurantsPage.emit(errorPagePageState.pageNumber)
                    }
                }
            }
            // switching from restaurant tab to dishes tab
            else if (oldTabState == TabStatePresentationEnum.RESTAURANTS && newTabState == TabStatePresentationEnum.DISHES) {
                val resourceState = dishesResource.value
                if (resourceState is SearchResourceState.PagesUpdate) {
                    // the last page
                    val errorPagePageState = resourceState.pages.list.lastOrNull()
                    if (errorPagePageState is PageState.Error) {
                        retryDishesPage.emit(errorPagePageState.pageNumber)
                    }
                }
            }

            // Updated after the checks so each comparison sees the previous tab: DISHES then
            // RESTAURANTS retries restaurants once, while a repeated RESTAURANTS does nothing.
            oldTabState = newTabState
        }
    }
}
