/*
 * Wraps paged search results with the SearchInput that produced them, or marks an empty result or
 * no load at all. The status helpers read the wrapped pages and return false for Empty and
 * NotLoading.
 */
package com.telvinor.android.search.model

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.search.presentation.models.SearchInput

sealed class SearchResourceState<out T : Any, out E : Any> {

    data class PagesUpdate<T : Any, E : Any>(val pages: Pages<T, E>, val search: SearchInput) :
        SearchResourceState<T, E>() {

        /**
         * Null when the page list is empty or its first entry is any PageState other than Success,
         * since the safe cast fails there.
         */
        val firstSuccessPageOrNull get() = pages.list.getOrNull(0) as? PageState.Success<T>
    }

    object Empty : SearchResourceState<Nothing, Nothing>()

    object NotLoading : SearchResourceState<Nothing, Nothing>()

    fun isRefreshing() = (this as? PagesUpdate<*, *>)?.pages?.isRefreshing ?: false

    fun isRefreshError() = (this as? PagesUpdate<*, *>)?.pages?.isRefreshError ?: false

    fun isSuccess() = (this as? PagesUpdate<*, *>)?.pages?.isSuccess ?: false

    /**
     * Calls action only when the first page is a Success. It does nothing for Empty, for
     * NotLoading or for any other first page.
     */
    fun onFirstPageSuccessful(action: (firstPage: PageState.Success<T>) -> Unit) {
        val firstPage = (this as? PagesUpdate)?.pages?.list?.firstOrNull() as? PageState.Success<T>
        firstPage?.also(action)
    }
}
