package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.telvinor.android.ui.R

/**
 * A custom image view which takes two Animated Vector Drawable, defined in the layout.
 * It can morph to and from each AVD, and keeps both of them for reuse.
 */
class ReversableAVDImageView(
    context: Context,
    attrs: AttributeSet?, defStyleAttr: Int
) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private var avdRegular: AnimatedVectorDrawableCompat? = null
    private var avdReverse: AnimatedVectorDrawableCompat? = null

    var isReversed = false
        private set
    var isAnimated = false
        private set

    init {
        context.theme?.obtainStyledAttributes(
            attrs, R.styleable.ReversableAVDImageView, 0, 0
        )?.apply {
            try {
                // -1 marks a missing attribute; only the regular AVD is shown at start.
                val idRegular = getResourceId(R.styleable.ReversableAVDImageView_avd_regular, -1)
                if (idRegular != -1) {
                    avdRegular = AnimatedVectorDrawableCompat.create(getContext(), idRegular)
                    setImageDrawable(avdRegular)
                }

                val idReverse = getResourceId(R.styleable.ReversableAVDImageView_avd_reverse, -1)
                if (idReverse != -1) {
                    avdReverse = AnimatedVectorDrawableCompat.create(getContext(), idReverse)
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Morph to the given state, unless the view is already in it.
     * @param animate If the morphing should animate or not.
     */
    fun morph(reverse: Boolean, animate: Boolean = true) {
        // Repeated calls with the current state do nothing, so isReversed always matches what is
        // shown.
        if (reverse == isReversed) return

        // Animating shows the drawable that plays the transition, so reversing starts the regular
        // AVD; without animation it shows the other one, whose first frame is assumed to already
        // look like the target state.
        val animation = when {
            reverse -> if (animate) avdRegular else avdReverse
            animate -> avdReverse
            else -> avdRegular
        }

        setImageDrawable(animation)
        if (animate) animation?.start()
        // Flipped even when the chosen drawable is null, so state can change with nothing visible.
        isReversed = !isReversed
    }

    /**
     * Morph to the inverse AVD considering the current state.
     * Updates isReversed property.
     */
    fun morph() {
        // Always animates, using the default of the two-argument overload.
        morph(!isReversed)
    }
}
