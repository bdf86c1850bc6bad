/*
 * Hides a view by setting it to GONE once an Animator finishes; its other callbacks do nothing.
 */
package com.telvinor.android.ui.animation

import android.animation.Animator
import android.view.View

open class HideOnAnimationEnd(
    val view: View
) : Animator.AnimatorListener {

    /**
     * Animator also calls this after a cancel, so a cancelled animation hides the view too.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
