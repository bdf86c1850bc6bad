/*
 * Makes a view VISIBLE as soon as an Animator starts, so it shows while animating; its other
 * callbacks do nothing.
 */
package com.telvinor.android.ui.animation

import android.animation.Animator
import android.view.View

open class ShowOnAnimationStart(
    val view: View
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    /**
     * Ending or cancelling leaves the view visible.
     */
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
