package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * Custom [android.widget.LinearLayout] that starts horizontal and switches to vertical
 * orientation once any child is laid out below its top margin.
 */
class AutoOrientationLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs once at construction so the first layout pass already measures children side by side.
     */
    init {
        recalculate()
    }

    fun recalculate() {
        /*
        this listener is important as it only gets called after the rendering of the view,
        this means the children positions can be calculated after their rendering.
        */
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the check runs only after the next layout; otherwise setting
                // VERTICAL would trigger another callback.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                // A child whose top exceeds its top margin has wrapped onto a lower line, meaning
                // the horizontal row did not fit.
                val shouldSwitchOrientation: Boolean = children.any { view ->
                    view.top > view.marginLayoutParams.topMargin
                }

                if (shouldSwitchOrientation) {
                    orientation = VERTICAL
                }
            }
        })

        // Reset to HORIZONTAL before the listener fires, so each call re-measures in row form and
        // switches only when needed.
        orientation = HORIZONTAL
    }
}
