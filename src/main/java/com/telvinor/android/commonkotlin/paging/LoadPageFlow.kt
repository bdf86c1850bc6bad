/*
 * Emits page numbers to request next by combining loaded pages with the list's last visible
 * position, passing only states where more items should be fetched.
 */
package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class LoadPageFlow<R : Any, E : Any>(
    pagesFlow: Flow<Pages<R, E>>,
    lastVisiblePositionInput: Flow<Int>,
    private val positionsOffset: Int = 10
) {

    /**
     * Repeated equal positions are dropped, but any new pages value re-runs the check.
     */
    val flow: Flow<Int> =
        pagesFlow.combine(lastVisiblePositionInput.distinctUntilChanged()) { pages, lastVisiblePosition ->
            ViewportAndPagesUpdates(pages, lastVisiblePosition)
        }
            .filter {
                val lastPage = it.pages.list.lastOrNull()
                if (lastPage !is PageState.Success) {
                    false
                } else if (!lastPage.hasNextPage) {
                    false
                } else {
                    val successPages = it.pages.list.filterIsInstance<PageState.Success<*>>()

                    // Every page must be Success; any Loading or Error page blocks a request.
                    if (successPages.size != it.pages.list.size) {
                        false
                    } else {
                        val numberOfLoadedItems = successPages.sumOf { page ->
                            page.countOfItems
                        }

                        val currentNoOfVisibleItems = it.latestVisibleItem
                        val positionsUntilEndOfList = numberOfLoadedItems - currentNoOfVisibleItems

                        // Example: three pages of 20 items give 60; at position 52 that leaves 8,
                        // which is below 10, so it passes.
                        positionsUntilEndOfList < positionsOffset
                    }
                }
            }
            .mapNotNull {
                val lastPage = it.pages.list.last()
                if (lastPage !is PageState.Success) {
                    null
                } else {
                    // A null nextPage is dropped even when hasNextPage is true.
                    lastPage.nextPage
                }
            }
}
