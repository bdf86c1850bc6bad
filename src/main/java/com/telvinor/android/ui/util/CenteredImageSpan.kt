/*
 * Draws an ImageSpan centred vertically between the line's top and bottom instead of sitting on
 * the baseline. Only drawing is changed; size measurement stays with ImageSpan.
 */
package com.telvinor.android.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image span drawn centred on the text line instead of sitting on the baseline.
 */
class CenteredImageSpan(context: Context, @DrawableRes drawableRes: Int) : ImageSpan(context, drawableRes) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        // Integer arithmetic. For example, top 0, bottom 60 and a drawable 24 high give (60 − 24)
        // / 2 = 18px down from the top.
        val transY = top + (bottom - top - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
