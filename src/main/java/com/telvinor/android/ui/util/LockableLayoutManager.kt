/*
 * Linear layout manager whose vertical scrolling can be switched off and which can jump back to
 * the first item after adapter changes. Every item-change callback first lets the parent class
 * update its state and then, if scrollUpOnChange is set, calls scrollUp.
 */
package com.telvinor.android.ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager that can enable/disable scrolling.
 */
open class LockableLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Scroll the RecyclerView to top every changes
     */
    var scrollUpOnChange = false

    /**
     * Scrolling is enabled while this value is set to true.
     */
    var scrollEnabled = true

    /**
     * Both conditions must hold, so a horizontal orientation stays non-scrollable vertically
     * whatever the flag says; horizontal scrolling is not affected by scrollEnabled.
     */
    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        if (scrollUpOnChange) {
            scrollUp(recyclerView)
        }
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount)
        if (scrollUpOnChange) {
            scrollUp(recyclerView)
        }
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        if (scrollUpOnChange) {
            scrollUp(recyclerView)
        }
    }

    /**
     * Called for whole-data-set changes, where no range is known.
     */
    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        if (scrollUpOnChange) {
            scrollUp(recyclerView)
        }
    }

    override fun onItemsUpdated(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int,
        payload: Any?
    ) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload)
        if (scrollUpOnChange) {
            scrollUp(recyclerView)
        }
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        if (scrollUpOnChange) {
            scrollUp(recyclerView)
        }
    }

    /**
     * Leaves the list alone when item 0 is at least partly visible, so a slightly scrolled list is
     * not reset. On an empty list the position is NO_POSITION, which is not 0, so a scroll to 0 is
     * still requested.
     */
    private fun scrollUp(view: RecyclerView) {
        if (findFirstVisibleItemPosition() != 0) {
            view.scrollToPosition(0)
        }
    }
}
