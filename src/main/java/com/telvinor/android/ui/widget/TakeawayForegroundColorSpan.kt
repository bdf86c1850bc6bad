/*
 * A foreground-colour span that, when it draws, also sets the paint's typeface to the given font.
 */
package com.telvinor.android.ui.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class TakeawayForegroundColorSpan(val color: Int, val font: Typeface) : ForegroundColorSpan(color) {
    /**
     * This override replaces the parent's draw update, and it only sets the typeface and colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.applyCustomTypeFace(font)
    }

    private fun Paint.applyCustomTypeFace(tf: Typeface) {
        typeface = tf
        color = this@TakeawayForegroundColorSpan.color
    }
}
