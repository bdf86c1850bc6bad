/*
 * Adapts a lambda to TextWatcher, forwarding the text on every change and ignoring the other two
 * callbacks.
 */
package com.telvinor.android.ui.widget

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedListener(
    private val listener: (query: CharSequence) -> Unit
) : TextWatcher {
    /**
     * This passes the whole current text, not only the changed range.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener.invoke(s)
    }

    override fun afterTextChanged(s: Editable?) { /* Unused */
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) { /* Unused */
    }
}
