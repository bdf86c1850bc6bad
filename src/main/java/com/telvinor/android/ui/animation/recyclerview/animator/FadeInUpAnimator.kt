/*
 * Each add starts at once instead of being queued as the default animator does. It is tracked in
 * runningAdds so that isRunning, endAnimation and endAnimations include it. Finishing is reported
 * once per holder, from the end listener, whether the add completed or was canceled.
 */
package com.telvinor.android.ui.animation.recyclerview.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator whose added items fade in while rising a quarter of their height into place;
 * removes, moves and changes are the default ones.
 */
class FadeInUpAnimator : DefaultItemAnimator() {

    private val runningAdds = mutableSetOf<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate().cancel()
        ViewHelper.clear(view)
        // Example: a 200 px tall row starts 50 px below its place, fully transparent.
        view.translationY = view.height * UP_FRACTION
        view.alpha = 0f
        runningAdds.add(holder)
        dispatchAddStarting(holder)
        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(addDuration)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    ViewHelper.clear(view)
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    // remove returns true only the first time, so a second end callback cannot
                    // dispatch the add again. isRunning is checked after the removal, so the last
                    // animation to finish reports all done.
                    if (runningAdds.remove(holder)) {
                        dispatchAddFinished(holder)
                        if (!isRunning) dispatchAnimationsFinished()
                    }
                }
            })
            .start()
        // Returning false tells RecyclerView that no runPendingAnimations call is needed for this
        // add, because it has already started.
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        if (runningAdds.contains(item)) {
            item.itemView.animate().cancel()
        }
        super.endAnimation(item)
    }

    override fun endAnimations() {
        // A copy is iterated because each cancel ends its animation, whose listener removes the
        // holder from runningAdds.
        runningAdds.toList().forEach { it.itemView.animate().cancel() }
        super.endAnimations()
    }

    override fun isRunning(): Boolean = runningAdds.isNotEmpty() || super.isRunning()

    private companion object {
        const val UP_FRACTION = 0.25f
    }
}
