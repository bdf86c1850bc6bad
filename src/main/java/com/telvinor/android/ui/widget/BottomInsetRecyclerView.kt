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

    private val basePaddingLeft = paddingLeft
    private val basePaddingRight = paddingRight
    private val basePaddingBottom = paddingBottom

    /**
     * Side and bottom system insets are added on top of the original padding; the top is left
     * untouched.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Padding is computed from the original values, so repeated calls do not accumulate.
        setPadding(
            basePaddingLeft + insets.systemWindowInsetLeft,
            paddingTop,
            basePaddingRight + insets.systemWindowInsetRight,
            basePaddingBottom + insets.systemWindowInsetBottom
        )
        // Insets are returned unconsumed, so other views still receive them.
        return insets
    }
}
