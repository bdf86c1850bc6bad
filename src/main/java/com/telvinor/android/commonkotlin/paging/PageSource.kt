package com.telvinor.android.commonkotlin.paging

/**
 * Supplies one page by number, reporting failure as PageState.Error.
 */
interface PageSource<T, E> {
    suspend fun getPage(page: Int): PageState<T, E>
}
