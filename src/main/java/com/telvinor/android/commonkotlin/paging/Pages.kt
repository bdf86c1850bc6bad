package com.telvinor.android.commonkotlin.paging

data class Pages<R : Any, E : Any>(
    val list: List<PageState<R, E>>,
) {
    /**
     * A single entry means only the first page exists, so its Loading or Error state counts as a
     * refresh state.
     */
    val isRefreshing: Boolean get() = list.size == 1 && list.firstOrNull() is PageState.Loading<R, E>
    val isSuccess: Boolean get() = list.firstOrNull() is PageState.Success<R, E>
    val isRefreshError: Boolean get() = list.size == 1 && list.firstOrNull() is PageState.Error<R, E>

    /**
     * Null as soon as more than one page exists.
     */
    val refreshPageStateOrNull: PageState<R, E>? get() = if (list.size == 1) list.firstOrNull() else null
}
