/*
 * Builds a collapsible sidebar row. It inflates a binding layout and reads an icon and an optional
 * accessory layout from XML attributes. On the first global layout it moves any XML-declared
 * children into a sub-item container and inserts the binding root at index 0. When sub-items
 * exist, clicking the header toggles between expand() and collapse(). Each of these animates the
 * sub-container's height through slideAnimator, flips the expand icon and calls its listener. The
 * expanded flag and the sub-container's visibility gate the two: expand runs only while the
 * container is GONE, and collapse runs only while expanded is true.
 */
package com.telvinor.android.ui.widget.sidebar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.SidebarItemBinding
import com.telvinor.android.ui.widget.children

class SidebarItem @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sidebarItemStyle
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching, so the root can be added later at index 0, after the XML
     * children have been moved out.
     */
    var binding: SidebarItemBinding

    /**
     * Null unless the sidebarItemAccessoryView attribute names a layout, i.e. a non-zero resource
     * id.
     */
    var accessoryView: View? = null
        private set

    private var expandListener: (() -> Unit)? = null
    private var collapseListener: (() -> Unit)? = null

    /**
     * Setting this directly starts no animation, but the header click reads it to choose between
     * expand and collapse.
     */
    var expanded = false

    init {
        binding = SidebarItemBinding.inflate(LayoutInflater.from(context), this, false)

        @DrawableRes
        var icon: Int? = null

        // Both default style arguments are 0, so only the XML attributes and the theme supply
        // values here.
        context?.theme?.obtainStyledAttributes(attrs, R.styleable.SidebarItem, 0, 0)
            ?.apply {
                try {
                    // getResourceId returns 0 for a missing attribute, so icon is non-null here
                    // and setImageResource later receives 0.
                    icon = getResourceId(R.styleable.SidebarItem_sidebarItemIcon, 0)

                    getResourceId(R.styleable.SidebarItem_sidebarItemAccessoryView, 0).takeIf { it != 0 }
                        ?.let {
                            accessoryView = LayoutInflater.from(context).inflate(it, this@SidebarItem, false)
                        }
                } finally {
                    // In finally so the TypedArray is released even if inflating the accessory
                    // layout throws.
                    recycle()
                }
            }

        // we listen for the first global layout here, which should post-inflate this view
        // where we can then start attaching our dynamic views
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Order matters: childCount and children are read before binding.root is added, so the
            // root is never counted or moved into the sub-item container.
            override fun onGlobalLayout() {
                // set icon (if any)
                icon?.let(binding.sidebarItemIcon::setImageResource)

                if (accessoryView == null) {
                    binding.sidebarItemAccessoryViewContainer.visibility = View.GONE
                } else {
                    binding.sidebarItemAccessoryViewContainer.addView(accessoryView)
                }

                // in case we are the last item, lets hide the divider
                (parent as? ViewGroup)?.let {
                    // Checked once, at the first layout; in a group of three items only the third
                    // hides its divider, and later additions don't recompute this.
                    if (it.getChildAt(it.childCount - 1) == this@SidebarItem) {
                        binding.sidebarItemDivider.visibility = View.GONE
                    }
                }

                // in case we have sub items, lets make us collapsible
                if (childCount > 0) {
                    // Both this and the overridden setOnClickListener target the header view, so
                    // whichever is set last wins.
                    binding.sidebarItem.setOnClickListener {
                        if (expanded) collapse() else expand()
                    }

                    binding.sidebarItemExpandIcon.visibility = View.VISIBLE
                } else {
                    binding.sidebarItemExpandIcon.visibility = View.GONE
                }

                // adopt all of our children into the sub-item container
                children.forEach {
                    // Removed first because a view may have only one parent, and addView on an
                    // attached child throws.
                    removeView(it)
                    binding.sidebarItemSubItemContainer.addView(it)
                }

                // add the root structure
                addView(binding.root, 0)

                // detach this now
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setTitle(text: String) = with(binding.sidebarItemTitle) { setText(text) }

    /** Property form of setTitle. */
    var title: String
        get() = binding.sidebarItemTitle.text.toString()
        /**
         * Renamed on the JVM to avoid clashing with the setTitle(String) function above.
         */
        @JvmName("setTitleValue")
        set(value) {
            setTitle(value)
        }

    override fun setOnClickListener(l: OnClickListener?) = with(binding.sidebarItem) { setOnClickListener(l) }

    /**
     * A String overload, distinct from View.setContentDescription(CharSequence), that forwards to
     * the header view.
     */
    fun setContentDescription(contentDescription: String?) = with(binding.sidebarItem) { setContentDescription(contentDescription) }

    fun setOnExpandListener(listener: () -> Unit) {
        expandListener = listener
    }

    fun setOnCollapseListener(listener: () -> Unit) {
        collapseListener = listener
    }

    /**
     * Only a GONE container passes, so a repeat call while visible or mid-collapse does nothing.
     */
    internal fun expand() {
        if (binding.sidebarItemSubItemContainer.visibility != View.GONE) {
            // not gone...? not doing it
            return
        }

        // set our expanded state
        expanded = true

        // make the sub-container visible
        binding.sidebarItemSubItemContainer.visibility = View.VISIBLE

        // Exact current width with unspecified height yields the container's natural height for
        // the animation target.
        val widthSpec: Int = MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec: Int = MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        binding.sidebarItemSubItemContainer.measure(widthSpec, heightSpec)

        // E.g. a measured height of 180 drives layoutParams.height from 0 to 180 over 250 ms.
        val animator = slideAnimator(0, binding.sidebarItemSubItemContainer.measuredHeight)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = 250
        animator.start()

        binding.sidebarItemExpandIcon.animate()
            .scaleY(-1f)
            .setDuration(250)
            .setInterpolator(animator.interpolator)
            .start()

        // Fired right away, not when the animation ends.
        expandListener?.invoke()
    }

    fun collapse() {
        if (!expanded) return

        // set our expanded state
        expanded = false

        // Starts from the current laid-out height, so collapsing mid-expand shrinks from wherever
        // the height stands.
        val animator = slideAnimator(binding.sidebarItemSubItemContainer.height, 0)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}

            // Restoring GONE re-enables expand's guard; until this runs, expand returns early.
            override fun onAnimationEnd(animator: Animator) {
                // on animation end, set the visibility to gone
                binding.sidebarItemSubItemContainer.visibility = View.GONE
            }
        })
        animator.duration = 200
        animator.start()

        binding.sidebarItemExpandIcon.animate()
            .scaleY(1f)
            .setDuration(250)
            .setInterpolator(animator.interpolator)
            .start()

        collapseListener?.invoke()
    }

    /**
     * Each frame writes a fixed pixel height, so after expanding the container keeps the measured
     * height rather than wrapping its content.
     */
    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)

        animator.addUpdateListener { valueAnimator ->
            // Update Height
            val value = valueAnimator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = binding.sidebarItemSubItemContainer.layoutParams
            layoutParams.height = value
            // Reassigning layoutParams makes the new height take effect on the next layout pass.
            binding.sidebarItemSubItemContainer.layoutParams = layoutParams
        }

        return animator
    }
}
