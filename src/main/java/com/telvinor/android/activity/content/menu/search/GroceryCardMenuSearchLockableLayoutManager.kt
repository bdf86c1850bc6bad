/*
 * Grid version of the top-pinning manager. It builds a MultiColumnGridLayoutManager from the given
 * column width and maximum span count. After the base class handles any insert, change or removal,
 * it scrolls the RecyclerView back to position 0.
 */
package com.telvinor.android.activity.content.menu.search

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.menu.utils.MultiColumnGridLayoutManager

class GroceryCardMenuSearchLockableLayoutManager(
    context: Context,
    columnWidth: Int,
    maxSpanCount: Int,
) : MultiColumnGridLayoutManager(
    context,
    columnWidth,
    maxSpanCount,
) {
    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        recyclerView.scrollUp()
    }

    override fun onItemsUpdated(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int,
        payload: Any?,
    ) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload)
        recyclerView.scrollUp()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        recyclerView.scrollUp()
    }

    // Keeps the grid pinned to the top whenever its contents change.
    private fun RecyclerView.scrollUp() {
        // This reads the inherited first visible position of the layout manager, not the
        // RecyclerView's. At -1 (empty) or any index past 0, the grid jumps to the first item.
        if (findFirstVisibleItemPosition() != 0) {
            scrollToPosition(0)
        }
    }
}
