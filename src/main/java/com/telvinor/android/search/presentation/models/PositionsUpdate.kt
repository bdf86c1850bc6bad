/*
 * Describes how far a list of totalItems has been scrolled, based on its last fully and partially
 * visible positions.
 */
package com.telvinor.android.search.presentation.models

data class PositionsUpdate(
    val lastFullyVisiblePosition: Int,
    val lastPartiallyVisiblePosition: Int,
    val totalItems: Int
) {
    val lastPositionFullyVisible =
        lastFullyVisiblePosition == totalItems - 1 && lastPartiallyVisiblePosition == totalItems - 1
    /**
     * With 10 items, a last partial position of 8 means index 9 is hidden.
     */
    val lastPositionFullyHidden =
        lastPartiallyVisiblePosition < totalItems - 1
}
