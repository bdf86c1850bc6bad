package com.telvinor.android.menu.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [GridLayoutManager] with a standardized width for each item. Resizes the spanCount first
 * to accommodate the desired new width and then call the onLayoutChildren to calculate children
 * positions.
 *
 * @param maxSpanCount upper bound for the column count in vertical orientation, and the span
 * count used in horizontal orientation, e.g. [MAX_SPAN_COUNT_ITEMS] or [MAX_SPAN_COUNT_CATEGORY].
 */
open class MultiColumnGridLayoutManager(
    context: Context,
    private val columnWidth: Int,
    private val maxSpanCount: Int
) : GridLayoutManager(context, 1) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (columnWidth > 0) {
            spanCount = if (orientation == VERTICAL) {
                // Total space minus paddings
                val totalSpace = width - paddingLeft - paddingRight
                // Integer division rounds down, so only whole columns fit: 1000 px of space with
                // 300 px columns gives 3. The result is capped at maxSpanCount and never drops
                // below 1, even when the view is narrower than one column.
                minOf(maxSpanCount, totalSpace / columnWidth).coerceAtLeast(1)
            } else {
                // In horizontal orientation the span count does not depend on width.
                maxSpanCount
            }
        }
        // Span count is set before super lays out children, so positions use the new column count.
        super.onLayoutChildren(recycler, state)
    }

    companion object {
        const val MAX_SPAN_COUNT_ITEMS = 3
        const val MAX_SPAN_COUNT_CATEGORY = 4
    }
}
