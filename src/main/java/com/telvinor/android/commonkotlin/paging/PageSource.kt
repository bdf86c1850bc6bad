/*
 * Fetches one page by number, returning its result as a PageState.
 */
package com.telvinor.android.commonkotlin.paging

interface PageSource<T : Any, E : Any> {
    suspend fun getPage(page: Int): PageState<T, E>
}
