package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets

import androidx.recyclerview.widget.RecyclerView

/**
 * A recyclerview that applies insets to the bottom of the list
 */
class BottomInsetRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Side and bottom system insets are added on top of the existing padding; the top is left
     * untouched.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Padding accumulates, so every call to this method grows it again by the inset values.
        setPadding(
            paddingLeft + insets.systemWindowInsetLeft,
            paddingTop,
            paddingRight + insets.systemWindowInsetRight,
            paddingBottom + insets.systemWindowInsetBottom
        )
        // Insets are returned unconsumed, so other views still receive them.
        return insets
    }
}
