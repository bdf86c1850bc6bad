package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * A class which observes own refresh signals, produce loading and calls
 * [pageSource] to produce actual page responses.
 *
 * On start and on every [inputRetry] signal it emits a loading state for [page],
 * followed by the result of [pageSource] for that page.
 */
class PageStateFlow<R : Any, E : Any>(
    private val inputRetry: Flow<Unit>,
    private val pageSource: PageSource<R, E>,
    private val page: Int,
) {
    /**
     * The leading Unit from onStart triggers the first load before any retry signal arrives, and
     * transform runs the load again for every later Unit.
     */
    val pageFlow: Flow<PageState<R, E>> =
        inputRetry.onStart { emit(Unit) }
            .transform {
                emit(PageState.Loading(page))
                emit(pageSource.getPage(page))
            }
}
