/*
 * A frame layout that inflates an empty-state layout into itself and offers setters that fill its
 * title, message, button, icon and loader, plus a fade in or out of the whole view. Each setter
 * looks its child up by id on every call, so the inflate in the constructor must run before any of
 * them. The icon and the loader share one slot: showing the loader hides the icon, and setting a
 * non-null icon hides the loader. The loader flag and the icon can also come from XML attributes,
 * which are read once at construction.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart

open class TakeawayEmptyStateView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the layout's children become children of this view; every
        // findViewById in this class depends on that.
        LayoutInflater.from(context).inflate(R.layout.emptystate, this, true)
        context.theme?.run {
            obtainStyledAttributes(attrs, R.styleable.TakeawayEmptyStateView, 0, 0)?.apply {
                try {
                    // The loader stays hidden when the attribute is absent.
                    setLoaderVisible(getBoolean(R.styleable.TakeawayEmptyStateView_emptyStateLoaderVisible, false))
                    // A resource id of 0 means the attribute was not set. It is mapped to null,
                    // which hides the icon instead of loading resource 0.
                    getResourceId(R.styleable.TakeawayEmptyStateView_emptyStateIcon, 0)
                        .run { setIcon(if (this != 0) this else null) }
                } finally {
                    // The typed array is recycled even if a setter above throws.
                    recycle()
                }
            }
        }
    }

    /** Property forms of setTitle / setMessage / setButtonText / setIcon. */
    var title: String?
        get() = findViewById<TakeawayTextView>(R.id.emptyStateTitle).text?.toString()
        /**
         * The JvmName keeps the property setter from clashing on the JVM with the
         * setTitle(String?) method.
         */
        @JvmName("setTitleValue")
        set(value) = setTitle(value)

    var message: String?
        get() = findViewById<TakeawayTextView>(R.id.emptyStateMessage).text?.toString()
        @JvmName("setMessageValue")
        set(value) = setMessage(value)

    var buttonText: String?
        get() = findViewById<TakeawayButton>(R.id.emptyStateButton).text?.toString()
        @JvmName("setButtonTextValue")
        set(value) = setButtonText(value)

    /**
     * Remembers the last resource passed to setIcon so the icon getter can return it; null means
     * no icon.
     */
    @DrawableRes
    private var iconRes: Int? = null

    var icon: Int?
        get() = iconRes
        @JvmName("setIconValue")
        set(value) = setIcon(value)

    fun setTitle(text: String?) {
        findViewById<TakeawayTextView>(R.id.emptyStateTitle).setTextOrHide(text)
    }

    fun setMessage(text: String?) {
        findViewById<TakeawayTextView>(R.id.emptyStateMessage).setTextOrHide(text)
    }

    fun setLoaderVisible(visible: Boolean) {
        findViewById<LottieAnimationView>(R.id.emptyStateLoader).setVisibleElseGone(visible)
        // Hiding the loader does not bring the icon back; setIcon has to be called again for that.
        if (visible)
            findViewById<AppCompatImageView>(R.id.emptyStateIcon).visibility = View.GONE
    }

    fun setIcon(icon: Int?) {
        iconRes = icon
        findViewById<AppCompatImageView>(R.id.emptyStateIcon).visibility = if (icon == null) View.GONE else View.VISIBLE
        icon?.let {
            findViewById<AppCompatImageView>(R.id.emptyStateIcon).setImageResource(it)
            // A real icon replaces the loader. Passing null leaves the loader as it was.
            findViewById<LottieAnimationView>(R.id.emptyStateLoader).visibility = View.GONE
        }
    }

    fun setButtonText(text: String?) {
        findViewById<TakeawayButton>(R.id.emptyStateButton).apply {
            // Only null hides the button; an empty string still shows it.
            visibility = if (text == null) View.GONE else View.VISIBLE
            this.text = text
        }
    }

    fun setOnButtonClickListener(listener: ((View) -> Unit)?) {
        // The wrapper is installed even for a null listener, so clicks still reach it and simply
        // do nothing.
        findViewById<TakeawayButton>(R.id.emptyStateButton).setOnClickListener {
            listener?.invoke(it)
        }
    }

    fun setVisible(visible: Boolean, fade: Boolean = true) {
        if (fade)
            // This cancel happens only when fading. An instant change leaves any running animation
            // alone.
            animate().cancel()
        if (visible) {
            if (fade) {
                // Alpha is reset to 0 only when the view is not yet visible. A view caught
                // mid-fade continues from its current alpha.
                if (visibility != View.VISIBLE) {
                    alpha = 0f
                    visibility = View.VISIBLE
                }
                animate()
                    .alpha(1f)
                    .setDuration(350)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(ShowOnAnimationStart(this))
                    .start()
            } else {
                visibility = View.VISIBLE
                alpha = 1f
            }
        } else {
            if (fade) {
                // Fades to transparent. The visibility change is left to the HideOnAnimationEnd
                // listener.
                animate()
                    .alpha(0f)
                    .setDuration(350)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(HideOnAnimationEnd(this))
                    .start()
            } else
                visibility = View.GONE
        }
    }

    /**
     * The background goes to the inner constraint layout, not to this frame. The View constructor
     * can call this before the layout is inflated; the ?. call then drops the value.
     */
    override fun setBackground(background: Drawable?) {
        findViewById<ConstraintLayout>(R.id.emptyStateConstraintLayout)?.run { this.background = background }
    }
}
