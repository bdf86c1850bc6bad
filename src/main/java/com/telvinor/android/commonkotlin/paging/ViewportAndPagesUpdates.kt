/*
 * Pairs the current loaded pages with the latest visible item position.
 */
package com.telvinor.android.commonkotlin.paging

internal data class ViewportAndPagesUpdates<R : Any, E : Any>(
    val pages: Pages<R, E>,
    val latestVisibleItem: Int
)
