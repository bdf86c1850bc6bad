/*
 * A collapsible banner that animates its own layout height between zero and the full height of its
 * content, with an icon, markdown text and up to two action buttons. It starts INVISIBLE with both
 * actions hidden, and its height is forced to zero once the layout params exist. show() and
 * setVisible(true) expand it: the content is measured at the current width, then the height grows
 * from zero to that size. dismiss() collapses it from its current height to zero and then hides
 * it. The expanded flag and the stored collapse animator are shared between the two paths, so an
 * expand can cut short a running collapse.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R

class WarningBanner @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The getter reads the text view directly; the setter renders the string form of the value
     * through setMarkdownText.
     */
    var text: CharSequence?
        get() = findViewById<TakeawayTextView>(R.id.warningBannerText).text
        set(value) = findViewById<TakeawayTextView>(R.id.warningBannerText).setMarkdownText(value.toString())

    /**
     * Set true only by expand() and false only by collapse(); collapse() checks it, while expand()
     * checks it together with visibility.
     */
    var expanded: Boolean = false

    /**
     * Duration in milliseconds, used by both the expand and the collapse animation.
     */
    private val ANIMATION_DURATION: Long = 250

    /**
     * The latest collapse animation, kept so that expand() can cancel it before the banner is
     * shown again.
     */
    private var collapseAnimator: ValueAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.warning_banner, this)
        findViewById<TakeawayButton>(R.id.warningBannerNegativeAction).visibility = View.GONE
        findViewById<TakeawayButton>(R.id.warningBannerPositiveAction).visibility = View.GONE

        visibility = View.INVISIBLE
        // Posted rather than run at once, because setHeight edits layoutParams, which are normally
        // attached only after construction.
        post {
            setHeight(0)
        }
    }

    /**
     * Changes only the icon and the colours; the text, the listeners and the visibility are left
     * as they are.
     */
    fun setType(type: BannerType) {
        when (type) {
            BannerType.ERROR -> {
                findViewById<AppCompatImageView>(R.id.warningBannerIcon).setImageResource(R.drawable.ic_warning_white)
                findViewById<ConstraintLayout>(R.id.warningBanner).setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
                findViewById<TakeawayTextView>(R.id.warningBannerText).setTextColor(Color.WHITE)

                findViewById<TakeawayButton>(R.id.warningBannerNegativeAction).setTextColor(Color.WHITE)
                findViewById<TakeawayButton>(R.id.warningBannerPositiveAction).setTextColor(Color.WHITE)
            }
            BannerType.WARNING -> {
                findViewById<AppCompatImageView>(R.id.warningBannerIcon).setImageResource(R.drawable.ic_warning_black)
                findViewById<ConstraintLayout>(R.id.warningBanner).setBackgroundColor(ContextCompat.getColor(context, R.color.marigold_alpha_25))
                findViewById<TakeawayTextView>(R.id.warningBannerText).setTextColor(ContextCompat.getColor(context, R.color.spruce))

                findViewById<TakeawayButton>(R.id.warningBannerNegativeAction).setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange))
                findViewById<TakeawayButton>(R.id.warningBannerPositiveAction).setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange))
            }
        }
    }

    fun setNegativeAction(text: String?, listener: View.OnClickListener? = null) {
        val button = findViewById<TakeawayButton>(R.id.warningBannerNegativeAction)
        setAction(button, text, listener)
    }

    fun setPositiveAction(text: String?, listener: View.OnClickListener? = null) {
        val button = findViewById<TakeawayButton>(R.id.warningBannerPositiveAction)
        setAction(button, text, listener)
    }

    /**
     * A null text hides the button. A null listener leaves any listener that was set earlier in
     * place, so the button stays clickable with its old action.
     */
    private fun setAction(actionButtonReference: TakeawayButton, text: String?, listener: View.OnClickListener?) {
        if (text != null) {
            actionButtonReference.text = text
            if (listener != null) {
                actionButtonReference.setOnClickListener(listener)
            }

            actionButtonReference.visibility = View.VISIBLE
        } else {
            actionButtonReference.visibility = View.GONE
        }
    }

    fun setVisible(visible: Boolean) {
        if (visible) show() else dismiss()
    }

    fun dismiss() {
        collapse()
    }

    fun show() {
        expand()
    }

    /**
     * The text and type are applied before expand() so that the measurement includes the new
     * content.
     */
    fun show(text: String, type: BannerType) {
        this.text = text
        setType(type)
        expand()
    }

    private fun expand() {
        // A banner already VISIBLE and expanded is left alone, which also stops a second expand
        // while one is running.
        if (visibility == VISIBLE && expanded) return

        // The cancel must come before the banner is made VISIBLE. Animator.cancel also fires
        // onAnimationEnd, and the collapse listener sets INVISIBLE there.
        collapseAnimator?.cancel()
        expanded = true
        visibility = View.VISIBLE

        // With an exact current width and an unspecified height, measuredHeight is the full
        // content height. For example, a width of 1080 giving 180 makes the banner animate from 0
        // to 180.
        val widthSpec: Int = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpec: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        measure(widthSpec, heightSpec)

        slideAnimator(0, measuredHeight).apply {
            interpolator = FastOutSlowInInterpolator()
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animator: Animator) {}
                // Switching to WRAP_CONTENT afterwards lets later text changes resize the banner
                // instead of keeping it pinned at the measured pixel height.
                override fun onAnimationEnd(animator: Animator) {
                    val params = layoutParams
                    params.height = LayoutParams.WRAP_CONTENT
                    layoutParams = params
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
            duration = ANIMATION_DURATION
            start()
        }
    }

    private fun collapse() {
        // Collapsing twice is a no-op; only a banner marked expanded animates down.
        if (!expanded) return
        expanded = false

        // The collapse starts from the current height, so a collapse during an expand shrinks from
        // the partial height reached so far.
        collapseAnimator = slideAnimator(height, 0).apply {
            interpolator = FastOutSlowInInterpolator()
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    visibility = View.INVISIBLE
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
            duration = ANIMATION_DURATION
            start()
        }
    }

    /**
     * Each animation frame writes the animated integer into the layout height. For example, from 0
     * to 180 over 250 ms, with FastOutSlowIn easing applied by the callers.
     */
    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { setHeight(it.animatedValue as Int) }
        return animator
    }

    /**
     * Assigning the params back is what makes the new height take effect.
     */
    private fun setHeight(height: Int) {
        val layoutParams: ViewGroup.LayoutParams = layoutParams
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }

    enum class BannerType {
        WARNING,
        ERROR
    }
}
