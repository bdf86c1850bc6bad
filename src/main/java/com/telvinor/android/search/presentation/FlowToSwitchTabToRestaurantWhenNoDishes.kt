/*
 * Collects the dishes resource for the life of the scope. Whenever the first page has loaded with
 * zero dishes, it sets the tab state to restaurants.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Switches to the restaurants tab when the first dishes page contains no dishes
 */
fun initFlowToSwitchTabToRestaurantWhenNoDishes(
    tabState: MutableStateFlow<TabStatePresentationEnum>,
    dishesResource: StateFlow<SearchResourceState<DishesPageUiModel, *>>,
    viewModelScope: CoroutineScope,
) {
    viewModelScope.launch {
        dishesResource.collect { resourceState ->
            val pageState = (resourceState as? SearchResourceState.PagesUpdate)?.pages?.list?.firstOrNull()
            if (pageState is PageState.Success) {
                val page = pageState.page
                if (page.dishesCount == 0) {
                    // This runs on every matching emission, so a later update whose first page is
                    // still empty switches back to restaurants again.
                    tabState.mutable().emit(TabStatePresentationEnum.RESTAURANTS)
                }
            }
        }
    }
}
