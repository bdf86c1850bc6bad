/*
 * Compound row that inflates a description text, a promotion logo, a loading animation and a
 * switch into itself, then forwards its setters to those children. Every member looks its child up
 * by id on each call, so the layout must be inflated in init before any of them runs. The switch
 * holds the checked state: the getter reads it back, so taps and toggle() show up in checked.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieAnimationView
import com.telvinor.android.ui.R

class TakeawayToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var loading: Boolean = false
        set(value) {
            findViewById<LottieAnimationView>(R.id.loadingView).isVisible = value
            field = value
        }

    init {
        // Inflating with this as the root attaches the children directly to the toggle, which is
        // what lets later findViewById calls find them.
        LayoutInflater.from(context).inflate(R.layout.takeaway_toggle, this)

        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.TakeawayToggle,
            0, 0
        )?.apply {
            try {
                // The styleable entry named enabled sets the switch's starting checked state, and
                // defaults to off; it goes through the setter, so the switch is updated.
                checked = getBoolean(R.styleable.TakeawayToggle_enabled, false)
            } finally {
                recycle()
            }
        }
    }

    private val promotionLogo: ImageView
        get() = findViewById(R.id.promotionLogo)

    fun setText(description: String) {
        findViewById<TakeawayTextView>(R.id.descriptionView).text = description
    }

    fun setTextColor(color: Int?) {
        // A null color leaves the current text color as it is.
        if (color != null) {
            findViewById<TakeawayTextView>(R.id.descriptionView).setTextColor(color)
        }
    }

    fun setDrawableStart(@DrawableRes drawableId: Int) {
        promotionLogo.setImageResource(drawableId)
        // Only this method makes the logo visible; nothing in this class hides it again.
        promotionLogo.isVisible = true
    }

    /**
     * This initializer runs after init and writes only the backing field, not the setter, so the
     * switch keeps the value read from attributes.
     */
    var checked: Boolean = true
        set(value) {
            field = value
            findViewById<SwitchCompat>(R.id.switchView).isChecked = value
        }
        get() = findViewById<SwitchCompat>(R.id.switchView).isChecked

    fun toggle() {
        findViewById<SwitchCompat>(R.id.switchView).toggle()
    }

    fun setSwitchVisible(show: Boolean) {
        findViewById<SwitchCompat>(R.id.switchView).isVisible = show
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the switch's enabled state changes here.
        findViewById<SwitchCompat>(R.id.switchView).isEnabled = enabled
    }

}
