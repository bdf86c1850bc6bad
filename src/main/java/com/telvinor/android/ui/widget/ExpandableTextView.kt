/*
 * Shows text in two text views: a collapsed one that may be ellipsized, and a full one, plus an
 * expand icon. setText fills both views, then waits for the next global layout to learn whether
 * the collapsed view truncated its first line. That check sets expandable and puts the view into
 * its starting state. expand and collapse both go through setExpanded, which records the state,
 * notifies the listener and switches the views, animating only the expansion.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.databinding.ExpandableTextviewBinding

/**
 * Text view showing a collapsed text that can be expanded to show the full text.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts false, so new overflowing text opens collapsed. It survives later setText calls, so
     * text set after expanding stays expanded.
     */
    private var expanded = false
    /**
     * True only when the collapsed view's first line was ellipsized at the last layout check.
     */
    var expandable = false
        private set

    /**
     * Called with the new state on every setExpanded call, even when the state does not change.
     */
    var onExpandedChangedListener: ((Boolean) -> Unit)? = null

    private val binding: ExpandableTextviewBinding =
        ExpandableTextviewBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: Spanned?) {
        // Null or blank text hides the whole view. Text equal to what is already shown is ignored,
        // so no layout check or state change runs.
        if (text.isNullOrBlank()) {
            visibility = View.GONE
        } else if (text != binding.expandableViewExpanded.text) {
            visibility = View.VISIBLE

            binding.expandableViewExpanded.text = text
            binding.expandableViewCollapsed.text = text

            // After layout, check whether the collapsed text is ellipsized
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @Suppress("DEPRECATION")
                override fun onGlobalLayout() {
                    // Remove the listener first so this check runs only once
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The layout can be null if the text view has not been laid out yet. A null
                    // layout and an ellipsis count of 0 both mean the text is not expandable.
                    expandable = binding.expandableViewCollapsed.layout?.getEllipsisCount(0).let {
                        it != null && it > 0
                    }
                    binding.expandableViewIcon.visibility =
                        if (expandable) View.VISIBLE else View.GONE

                    // Go to collapsed by default (it might be expandable) or to expanded if not
                    // expandable
                    if (!expanded && expandable) {
                        collapse(false)
                    } else {
                        expand(false)
                    }
                }
            })
        }
    }

    fun expand(animate: Boolean) {
        setExpanded(true, animate)
    }

    fun collapse(animate: Boolean) {
        setExpanded(false, animate)
    }

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        this.expanded = expanded
        onExpandedChangedListener?.let { it.invoke(expanded) }
        if (expanded) {
            if (animate) {
                // Animates only while the full view is hidden. If it is already visible, this call
                // just records the state and notifies the listener.
                if (binding.expandableViewExpanded.visibility == View.GONE) {
                    binding.expandableViewExpanded.visibility = View.VISIBLE

                    // Measure the TextView at the current width to get the desired expanded height
                    binding.expandableViewExpanded.measure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )

                    // Then start the animation to display the TextView in expanded form
                    ValueAnimator.ofInt(0, binding.expandableViewExpanded.measuredHeight).also { animator ->
                        animator.addUpdateListener { valueAnimator ->
                            val value = valueAnimator.animatedValue as Int
                            // Reassigning layoutParams makes the view request a new layout, so
                            // each animated height takes effect.
                            binding.expandableViewExpanded.layoutParams.also {
                                it.height = value
                                binding.expandableViewExpanded.layoutParams = it
                            }
                            // The collapsed text and icon fade out as the height grows. For
                            // example, at fraction 0.4 both have alpha 0.6.
                            val reverseFraction = 1.0f - valueAnimator.animatedFraction
                            binding.expandableViewCollapsed.alpha = reverseFraction
                            binding.expandableViewIcon.alpha = reverseFraction
                        }
                        animator.interpolator = FastOutSlowInInterpolator()
                        animator.duration = 250
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animator: Animator) {
                                // The icon becomes GONE only once it has fully faded. Its alpha
                                // stays 0 until collapse restores it.
                                binding.expandableViewIcon.visibility = View.GONE
                            }
                        })
                        animator.start()
                    }
                }
            } else {
                binding.expandableViewExpanded.also {
                    it.visibility = View.VISIBLE
                    // WRAP_CONTENT gives the full text height at once instead of a fixed animated
                    // height.
                    it.layoutParams.height = LayoutParams.WRAP_CONTENT
                    it.requestLayout()
                }

                // Alpha 0 keeps the collapsed view in the layout but makes it invisible.
                binding.expandableViewCollapsed.alpha = 0.0f

                binding.expandableViewIcon.alpha = 0.0f
                binding.expandableViewIcon.visibility = View.GONE
            }
        } else {
            // Collapse ignores animate and applies at once. The icon comes back only for
            // expandable text.
            binding.expandableViewIcon.visibility = if (expandable) View.VISIBLE else View.GONE

            binding.expandableViewCollapsed.alpha = 1.0f

            binding.expandableViewIcon.alpha = 1.0f

            binding.expandableViewExpanded.also {
                // Height 0 undoes the WRAP_CONTENT or animated height left by expanding, and the
                // reassignment below triggers a new layout.
                it.layoutParams.height = 0
                it.layoutParams = it.layoutParams
                it.visibility = View.GONE
            }
        }
    }
}
