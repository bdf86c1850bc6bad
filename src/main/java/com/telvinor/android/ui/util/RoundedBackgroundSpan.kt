/*
 * Draws a text range as a tag: a rounded rectangle in its own background color, with the text
 * inset by paddingX and drawn in its own color and size. draw and getSize both set the paint's
 * text size and use getTagWidth, so the width reserved in layout matches the width drawn.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val textSize: Float,
    private val radius: Float,
    private val paddingX: Float,
    private val paddingY: Float,
) : ReplacementSpan() {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        paint.textSize = textSize
        paint.color = backgroundColor
        // The top sits textSize above the baseline and the bottom paddingY below it, e.g. textSize
        // 30, y 100, paddingY 4 spans 70 to 104.
        val rect = RectF(x, y - textSize, x + getTagWidth(text, start, end, paint), y + paddingY)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + paddingX, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.textSize = textSize
        return getTagWidth(text, start, end, paint)
    }

    private fun getTagWidth(text: CharSequence, start: Int, end: Int, paint: Paint): Int {
        // Padding is added on both sides before rounding.
        return (paddingX + paint.measureText(text.subSequence(start, end).toString()) + paddingX).roundToInt()
    }
}
