/*
 * Maps only the payload of a successful page state with f, rebuilding Loading and Error with the
 * same page number and error.
 */
@file:JvmName("PageStateKt")

package com.telvinor.android.commonkotlin.paging

/**
 * f runs once for Success and never for Loading or Error.
 */
fun <R : Any, E : Any, R1 : Any> PageState<R, E>.mapSuccess(f: (R) -> R1): PageState<R1, E> = when(this) {
    is PageState.Success -> PageState.Success(
        pageNumber = this.pageNumber,
        page= f(this.page),
        nextPage = this.nextPage,
        totalPages = this.totalPages,
        countOfItems = this.countOfItems
    )
    is PageState.Loading -> PageState.Loading(this.pageNumber)
    is PageState.Error -> PageState.Error(this.error, this.pageNumber)
}
