package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Creates a flow of the pages loaded from [pageSource].
 * Page numbers produced from [inputLastVisiblePosition] are fed back so that the [pageSource] loads another page.
 */
fun <R : Any, E : Any> createPagesFlow(
    coroutineScope: CoroutineScope,
    inputRetryPage: Flow<Int>,
    inputLastVisiblePosition: Flow<Int>,
    pageSource: PageSource<R, E>
): Flow<Pages<R, E>> {

    // A shared flow with no replay breaks the cycle: page numbers from LoadPageFlow are pushed
    // here, and PagesFlow reads them as load-more requests. Numbers emitted before PagesFlow
    // subscribes are dropped.
    val listenToPageLoad = MutableSharedFlow<Int>()

    val pagesFlow = PagesFlow(
        inputRetry = inputRetryPage,
        inputLoadPage = listenToPageLoad,
        pageSource = pageSource,
        scope = coroutineScope
    )

    // Runs in coroutineScope so the feedback loop lasts until that scope is cancelled. The
    // returned Deferred is not kept, so the caller cannot cancel or await it separately.
    coroutineScope.async {
        LoadPageFlow(
            pagesFlow = pagesFlow.flow,
            lastVisiblePositionInput = inputLastVisiblePosition
        ).flow.collect { pageNumber -> listenToPageLoad.emit(pageNumber) }
    }

    return pagesFlow.flow
}
