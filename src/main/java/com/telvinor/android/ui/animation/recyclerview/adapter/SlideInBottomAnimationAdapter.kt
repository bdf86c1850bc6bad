/*
 * Delegates every adapter call to the wrapped adapter and adds one slide for each new furthest
 * position. An observer on the wrapped adapter re-announces each of its changes from this adapter,
 * so the RecyclerView, which only sees the wrapper, learns of them. Binding forwards first and
 * then animates, so the row moves with its new content already in place.
 */
package com.telvinor.android.ui.animation.recyclerview.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.animation.recyclerview.animator.ViewHelper

/**
 * Wraps an adapter so that each row slides up from its own height the first time it is bound
 * below the rows shown so far; everything else (items, types, ids, updates) is the wrapped
 * adapter's.
 */
class SlideInBottomAnimationAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>
) : RecyclerView.Adapter<VH>() {

    /**
     * The highest position animated so far; it starts at -1 so that position 0 animates. It only
     * grows: after rows 0 to 5 slid in, binding row 3 again does not animate but row 6 does, and
     * data changes do not reset it.
     */
    private var lastAnimatedPosition = -1

    // No stable ids: the product adapters ask for them but give every row NO_ID, and a change then drops all rows.
    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // notifyItemMoved takes a single item, so a moved range is announced as one move
                // per item, each shifted by its offset in the range.
                for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        adapter.onBindViewHolder(holder, position)
        animate(holder, position)
    }

    /**
     * Both bind overloads forward and then animate, so rows animate whichever overload the
     * RecyclerView calls.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        adapter.onBindViewHolder(holder, position, payloads)
        animate(holder, position)
    }

    private fun animate(holder: VH, position: Int) {
        val view = holder.itemView
        if (position > lastAnimatedPosition) {
            // The row starts translated down by its measured height, for example 120 px for a 120
            // px row, and decelerates to 0 over DURATION (300 ms).
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.measuredHeight.toFloat(), 0f).apply {
                duration = DURATION
                interpolator = DecelerateInterpolator()
            }.start()
            lastAnimatedPosition = position
        } else {
            ViewHelper.clear(view)
        }
    }

    override fun getItemCount(): Int = adapter.itemCount

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)

    override fun getItemId(position: Int): Long = adapter.getItemId(position)

    override fun onViewRecycled(holder: VH) {
        adapter.onViewRecycled(holder)
        holder.itemView.animate().cancel()
        super.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        // Attach, detach and failed-recycle calls are only forwarded; this wrapper adds nothing to
        // them.
        adapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        adapter.onViewDetachedFromWindow(holder)
    }

    override fun onFailedToRecycleView(holder: VH): Boolean = adapter.onFailedToRecycleView(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView)
    }

    private companion object {
        const val DURATION = 300L
    }
}
