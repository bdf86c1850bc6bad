/*
 * An open AppCompatTextView subclass that adds no behaviour and passes all constructor arguments
 * through unchanged.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class TakeawayTextView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {
}
