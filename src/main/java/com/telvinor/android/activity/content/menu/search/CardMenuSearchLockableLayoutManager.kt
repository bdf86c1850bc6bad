/*
 * Keeps a vertical list at the top. After the base LinearLayoutManager handles an insert, change
 * or removal of items, the list jumps to position 0 unless its first visible item is already 0.
 * The @JvmOverloads constructor passes every argument straight to LinearLayoutManager, so the
 * class can be built from code or inflated with XML attributes.
 */
package com.telvinor.android.activity.content.menu.search

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class CardMenuSearchLockableLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayoutManager(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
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

    // Keeps the list pinned to the top whenever its contents change.
    private fun RecyclerView.scrollUp() {
        // This reads the layout manager's own first visible position. On an empty list that
        // position is -1, so the scroll is still requested.
        if (findFirstVisibleItemPosition() != 0) {
            scrollToPosition(0)
        }
    }
}
