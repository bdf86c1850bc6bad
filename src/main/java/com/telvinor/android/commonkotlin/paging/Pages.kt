/*
 * Wraps a list of page states, derives refresh status from it, and maps success payloads for one
 * snapshot or for each emission of a flow.
 */
package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

data class Pages<R : Any, E : Any>(
    val list: List<PageState<R, E>>,
) {
    /**
     * Only a one-entry list counts, so a Loading first entry among several is not refreshing.
     */
    val isRefreshing: Boolean get() = list.size == 1 && list.firstOrNull() is PageState.Loading
    val isSuccess: Boolean get() = list.firstOrNull() is PageState.Success
    val isRefreshError: Boolean get() = list.size == 1 && list.firstOrNull() is PageState.Error

    val refreshPageStateOrNull: PageState<R, E>? get() = if (list.size == 1) list.firstOrNull() else null
}

fun <R : Any, E : Any, R1 : Any> Pages<R, E>.mapSuccessPages(
    f: (R) -> R1
): Pages<R1, E> {
    return Pages(
        list = this.list.map { page -> page.mapSuccess(f) }
    )
}

fun <R : Any, E : Any, R1 : Any> Flow<Pages<R, E>>.mapSuccessPages(
    f: (R) -> R1
): Flow<Pages<R1, E>> = map { page -> page.mapSuccessPages(f) }
