/*
 * Combines the search state with the list's scroll positions so that a failed trailing page is
 * reloaded after the user scrolls away from its error item and back. Two local flags, shared by
 * every run of the combine transform, hold the progress. They are reset when the state is not a
 * page update, when the last page is not an error, or after a retry is emitted.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.PositionsUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Emits the failed page number to [retryPagesFlow] once the trailing error item has been fully
 * visible, then fully hidden, and then fully visible again.
 */
internal fun initFlowToRetryErrorWhenScrolling(
    resource: Flow<SearchResourceState<*, *>>,
    positionsUpdate: Flow<PositionsUpdate>,
    retryPagesFlow: MutableSharedFlow<Int>,
    viewModelScope: CoroutineScope
) {
    var hasSeenErrorCompletely = false
    var hasHiddenErrorCompletely = false

    fun dropFlags() {
        hasSeenErrorCompletely = false
        hasHiddenErrorCompletely = false
    }

    viewModelScope.launch {
        // Combine reruns the transform whenever either flow emits, so a new resource state
        // re-checks the latest positions even if they are unchanged.
        resource.combine(
            flow = positionsUpdate.distinctUntilChanged(),
            transform = { state, positions ->
                if (state !is SearchResourceState.PagesUpdate<*, *>) {
                    dropFlags()
                    return@combine
                }

                val isTheLastPageError =
                    state.pages.list.lastOrNull() as? PageState.Error ?: run {
                        dropFlags()
                        return@combine
                    }

                if (hasSeenErrorCompletely && positions.lastPositionFullyHidden)
                    hasHiddenErrorCompletely = true

                if (positions.lastPositionFullyVisible) {
                    if (!hasHiddenErrorCompletely) {
                        hasSeenErrorCompletely = true
                    } else {
                        // Once the error has been fully visible, then fully hidden, and is now
                        // fully visible again, its page number is emitted here.
                        retryPagesFlow.emit(isTheLastPageError.pageNumber)
                        dropFlags()
                    }
                }
            }
        ).collect()
    }
}
