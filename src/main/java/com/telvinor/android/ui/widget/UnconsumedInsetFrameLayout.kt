/*
 * Frame layout whose framework handling applies window insets as its own padding, but which hands
 * back the original insets so they are not reported as consumed.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A FrameLayout that does not consume the window insets.
 */
class UnconsumedInsetFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        fitsSystemWindows = true
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // fitsSystemWindows makes super apply the insets as padding; its result is discarded.
        super.onApplyWindowInsets(insets)
        return insets
    }
}
