/*
 * Swaps a collapsed TextView for an expanded one by animating the expanded view's layout height.
 * expandTextView measures the expanded view's full height at the parent's width and grows it from
 * 0. collapseTextView shrinks it from its current height to 0. Each function hides the other view
 * only when its animation ends, then runs the caller's callback.
 */
package com.telvinor.android.ui.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

const val SLIDE_ANIMATION_DURATION = 200L

fun collapseTextView(
    textViewCollapsed: TextView,
    textViewExpanded: TextView,
    onAnimationEnd: () -> Unit,
) {
    // The collapsed view shows at once, while INVISIBLE keeps the expanded view's space as it
    // shrinks; it becomes GONE only at the end.
    textViewCollapsed.visibility = View.VISIBLE
    textViewExpanded.visibility = View.INVISIBLE
    slideAnimator(textViewExpanded, textViewExpanded.height, 0).apply {
        addListener(animationListener(onAnimationEnd = {
            textViewExpanded.visibility = View.GONE
            onAnimationEnd()
        }))
    }.start()
}

fun expandTextView(
    textViewCollapsed: TextView,
    textViewExpanded: TextView,
    parentSize: Int,
    onAnimationEnd: () -> Unit,
) {
    textViewExpanded.visibility = View.VISIBLE
    // An exact width with unspecified height yields the wrapped text's full height, which is used
    // as the animation target.
    textViewExpanded.measure(
        View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )

    slideAnimator(textViewExpanded, 0, textViewExpanded.measuredHeight).apply {
        addListener(animationListener(onAnimationEnd = {
            textViewCollapsed.visibility = View.GONE
            onAnimationEnd()
        }))
    }.start()
}

fun slideAnimator(textViewExpanded: TextView, start: Int, end: Int): ValueAnimator {
    return ValueAnimator.ofInt(start, end).apply {
        interpolator = FastOutSlowInInterpolator()
        duration = SLIDE_ANIMATION_DURATION
        // Each frame writes the value as the height, and reassigning layoutParams makes the view
        // lay out again.
        addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = textViewExpanded.layoutParams
            layoutParams.height = value
            textViewExpanded.layoutParams = layoutParams
        }
    }
}

fun animationListener(
    onAnimationStart: (Animator) -> Unit = { _ -> },
    onAnimationEnd: (Animator) -> Unit = { _ -> },
    onAnimationCancel: (Animator) -> Unit = { _ -> },
    onAnimationRepeat: (Animator) -> Unit = { _ -> },
): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            onAnimationStart(animator)
        }

        override fun onAnimationEnd(animator: Animator) {
            onAnimationEnd(animator)
        }

        override fun onAnimationCancel(animator: Animator) {
            onAnimationCancel(animator)
        }

        override fun onAnimationRepeat(animator: Animator) {
            onAnimationRepeat(animator)
        }
    }
}
