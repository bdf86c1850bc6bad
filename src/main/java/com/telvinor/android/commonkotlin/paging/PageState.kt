/*
 * Models each page's load state as Success, Error or Loading, each carrying the page number.
 */
package com.telvinor.android.commonkotlin.paging

sealed class PageState<out Result, out Error>(open val pageNumber: Int) {

    data class Success<out Result>(
        override val pageNumber: Int,
        val page: Result,
        val totalPages: Int,
        val countOfItems: Int,
        val nextPage: Int?
    ) : PageState<Result, Nothing>(pageNumber) {
        /**
         * True while pageNumber is below totalPages, so a page whose number equals totalPages
         * reports no next page.
         */
        val hasNextPage = pageNumber < totalPages

        /**
         * Short form: a marker followed by the page number.
         */
        override fun toString(): String = "\u2705 $pageNumber"
    }

    data class Error<out Error>(
        val error: Error,
        override val pageNumber: Int
    ) : PageState<Nothing, Error>(pageNumber) {
        override fun toString(): String = "\u274C $pageNumber"
    }

    data class Loading(override val pageNumber: Int) : PageState<Nothing, Nothing>(pageNumber) {
        override fun toString(): String = "\uD83D\uDD04 $pageNumber"
    }
}
