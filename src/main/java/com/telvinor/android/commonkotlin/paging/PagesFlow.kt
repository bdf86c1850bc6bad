package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Pages start from startPage, and a page number repeated in inputLoadPage is ignored.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PagesFlow<R : Any, E : Any>(
    private val inputRetry: Flow<Int>,
    inputLoadPage: Flow<Int>,
    private val pageSource: PageSource<R, E>,
    private val scope: CoroutineScope,
    private val startPage: Int = 1,
) {
    // Each distinct requested page gets its own shared state flow, retried only by retries for that page
    private val flowOfListOfFlows: Flow<List<Flow<PageState<R, E>>>> =
        inputLoadPage.onStart { emit(startPage) }
            .distinct()
            .map { page ->
                val pageRetry = inputRetry.filter { it == page }.map { }
                // Each page's flow is shared eagerly with a replay of 1, so it starts loading as
                // soon as the page is first requested and a later combine still sees its latest
                // state.
                PageStateFlow(pageRetry, pageSource, page)
                    .pageFlow
                    .shareIn(scope, SharingStarted.Eagerly, 1)
            }
            .foldToList()

    /**
     * transformLatest drops the previous combine whenever a page is added, so the emitted Pages
     * always cover every requested page in request order. Replay is 1, so late collectors get the
     * latest pages at once.
     */
    val flow: SharedFlow<Pages<R, E>> = flowOfListOfFlows
        .transformLatest { flows ->
            emitAll(
                combine(flows) { items ->
                    Pages(items.toList())
                }
            )
        }
        .shareIn(scope, SharingStarted.Eagerly, 1)
}
