/*
 * Adds swipe gestures to a RecyclerView while keeping drag reordering off. getSwipeDirs asks the
 * listener, per position, whether a row may be swiped at all. For SwipeableHolder rows, every
 * selection, draw and clear call goes to the default UI util with only swipeableView, so the rest
 * of the row stays in place. Each swipe frame reports its distance through onDragging, and the
 * finished swipe goes to onSwiped. Rows of other holder types fall back to ItemTouchHelper's
 * default handling.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.adapter.SwipeableHolder
import kotlin.math.abs

/**
 * Swipe-to-delete for lists whose rows are [SwipeableHolder]s: only the holder's swipeableView
 * follows the finger (the delete background stays in place), the listener animates the rest from
 * [RecyclerItemTouchHelperListener.onDragging] and gets the finished swipe. Rows the listener
 * calls not swipeable can't be swiped.
 */
class SwipeableItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * Implemented by the screen that owns the list. Positions are binding adapter positions.
     */
    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)

        /** dX is the distance dragged so far in pixels, positive whichever way the row goes. */
        fun onDragging(viewHolder: RecyclerView.ViewHolder, position: Int, dX: Float)

        /**
         * Consulted each time ItemTouchHelper asks for swipe directions, so the answer can change
         * as the data changes.
         */
        fun isItemSwipeable(position: Int): Boolean
    }

    /**
     * Returning false rejects every move, so drag directions never reorder rows.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Returning 0 disables swiping for this row. NO_POSITION covers rows no longer bound to an
     * adapter item, for example ones being removed.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        return if (viewHolder is SwipeableHolder &&
            position != RecyclerView.NO_POSITION &&
            listener.isItemSwipeable(position)
        ) {
            // Gives the swipeDirs passed to the constructor.
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }

    /**
     * Also called with a null holder when a gesture ends; the safe cast skips that case. Super is
     * not called, so the whole item view is never elevated.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        (viewHolder as? SwipeableHolder)?.let { getDefaultUIUtil().onSelected(it.swipeableView) }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // A holder of any other type is drawn and translated whole by the default implementation.
        val holder = viewHolder as? SwipeableHolder
            ?: return super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        getDefaultUIUtil().onDraw(c, recyclerView, holder.swipeableView, dX, dY, actionState, isCurrentlyActive)
        val position = viewHolder.bindingAdapterPosition
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && position != RecyclerView.NO_POSITION) {
            // abs turns a left swipe of −120px and a right swipe of 120px into the same 120.
            // Drag-state frames are not reported.
            listener.onDragging(viewHolder, position, abs(dX))
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val holder = viewHolder as? SwipeableHolder
            ?: return super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        getDefaultUIUtil().onDrawOver(c, recyclerView, holder.swipeableView, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Resets the translation left on swipeableView after the gesture or its animation ends.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as? SwipeableHolder ?: return super.clearView(recyclerView, viewHolder)
        getDefaultUIUtil().clearView(holder.swipeableView)
    }

    /**
     * The position is passed unchecked, so the listener receives NO_POSITION if the row is no
     * longer bound.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder, direction, viewHolder.bindingAdapterPosition)
    }
}
