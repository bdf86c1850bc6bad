/*
 * Animates swipe-to-delete rows for a ListAdapter. onDragging receives the horizontal offset from
 * the touch helper and scales the delete icon. At 40% of the row width or more, it reveals the
 * activated background in a circle centred on the icon. Below 40%, it closes that background and
 * moves the child. View tags hold state between drag events, and performSwipe plays the reveal and
 * slide-out without a gesture.
 */
package com.telvinor.android.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.SwipeableItemTouchHelper

abstract class SwipeableListAdapter<T : Any, VH : SwipeableHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback), SwipeableItemTouchHelper.RecyclerItemTouchHelperListener {

    override fun onDragging(viewHolder: RecyclerView.ViewHolder, position: Int, dX: Float) {
        val swipeableVH = (viewHolder as? SwipeableHolder)
            ?: throw IllegalStateException("viewHolder must be an instance of SwipeableViewHolder")
        val deleteIcon = swipeableVH.deleteIcon
        val backgroundActivated = swipeableVH.backgroundViewActivated
        val swipeableChild = swipeableVH.swipeableViewChild

        // The offset becomes a fraction of the row width; for example, 216 px on a 540 px row
        // gives 0.4, the activation threshold.
        val dXNormalized = dX / viewHolder.itemView.width
        // At a fraction of 0.4 the icon is drawn 1.24 times its size, and at 0 it returns to
        // normal size.
        val iconScale = (1 + dXNormalized * 0.6f)

        deleteIcon.scaleX = iconScale
        deleteIcon.scaleY = iconScale

        // The icon's centre, including any translation, is the origin for both the opening and the
        // closing circle.
        val cX = deleteIcon.x.toInt() + deleteIcon.width / 2
        val cY = deleteIcon.y.toInt() + deleteIcon.height / 2

        if (dXNormalized >= 0.4f) {
            // A null tag means the background is not shown yet. Setting it to true makes later
            // events above the threshold skip this block, so the reveal starts only once each time
            // the threshold is crossed.
            if (backgroundActivated.tag == null) { // first time activating red

                backgroundActivated.tag = true
                // While this tag is set, the child is not moved directly, so the drag does not
                // fight the running animation.
                swipeableChild.tag = true
                backgroundActivated.visibility = View.VISIBLE

                val circRevealAnim = ViewAnimationUtils.createCircularReveal(
                    backgroundActivated, cX, cY, 0f, viewHolder.itemView.width.toFloat()
                )
                circRevealAnim.start()

                // continue swiping smoothly
                swipeableChild.animate()
                    .translationX(0f)
                    .setDuration(TRANSITION_TO_RED_DURATION)
                    .setListener(null)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }
        } else if (dXNormalized < 0.4f) {

            // The fraction is scaled by a dimension rather than the row width. A fraction of 0.2
            // with a 100 px dimension moves the child 20 px.
            val dXTransformed =
                dXNormalized * viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.swipeable_item_translation)

            // Dropping back below the threshold shrinks the circle to zero. The background is
            // hidden only when that animation ends.
            if (backgroundActivated.tag == true) { // hide the background
                backgroundActivated.tag = null
                val circClosingAnim = ViewAnimationUtils.createCircularReveal(
                    backgroundActivated, cX, cY, viewHolder.itemView.width.toFloat(), 0f
                )
                circClosingAnim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        backgroundActivated.visibility = View.GONE
                    }
                })
                circClosingAnim.start()

                swipeableChild.animate()
                    .translationX(dXTransformed)
                    .setDuration(TRANSITION_TO_GREY_DURATION)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Clearing the tag only after the return animation lets later drag
                            // events move the child directly again.
                            swipeableChild.tag = null
                        }
                    })
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            } else {
                if (swipeableChild.tag == null) {
                    // just move the swipeableChild with the gesture
                    swipeableChild.translationX = dXTransformed
                }
            }
        }
    }

    /**
     * Unlike onDragging, this method leaves both tags alone.
     */
    fun performSwipe(holder: VH) {
        val deleteIcon = holder.deleteIcon
        val backgroundActivated = holder.backgroundViewActivated
        backgroundActivated.visibility = View.VISIBLE
        val circReveal = ViewAnimationUtils.createCircularReveal(
            backgroundActivated,
            deleteIcon.x.toInt() + deleteIcon.width / 2,
            deleteIcon.y.toInt() + deleteIcon.height / 2,
            0f,
            holder.itemView.width.toFloat()
        )
        circReveal.start()

        val contentWidth = holder.itemView.width.toFloat()
        // The child slides one full row width to the left.
        val destination = -contentWidth * 1
        holder.swipeableViewChild.animate().translationX(destination).setDuration(SWIPE_ANIMATION_DURATION)
            .setInterpolator(AccelerateInterpolator()).withEndAction {
                holder.swipeableViewChild.apply {
                    // Setting x to 0 puts the child back at the parent's left edge, another 300 ms
                    // after the slide finishes.
                    postDelayed({ x = 0f }, SWIPE_ANIMATION_DURATION)
                }
            }.start()
    }

    companion object {
        private const val TRANSITION_TO_RED_DURATION = 150L // ms

        private const val TRANSITION_TO_GREY_DURATION = 60L // ms

        private const val SWIPE_ANIMATION_DURATION = 300L // ms
    }
}
