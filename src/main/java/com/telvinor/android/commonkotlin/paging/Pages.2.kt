package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Only success pages are transformed by f; other pages keep their error type E, and page order and
 * count are unchanged.
 */
fun <R, E, R1> Pages<R, E>.mapSuccessPages(
    f: (R) -> R1
): Pages<R1, E> {
    return Pages(
        list = this.list.map { page -> page.mapSuccess(f) }
    )
}

fun <R, E, R1> Flow<Pages<R, E>>.mapSuccessPages(
    f: (R) -> R1
): Flow<Pages<R1, E>> = map { page -> page.mapSuccessPages(f) }
