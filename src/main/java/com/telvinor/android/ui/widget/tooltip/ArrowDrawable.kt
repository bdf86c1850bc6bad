/*
 * Draws a solid, anti-aliased triangle that fills its bounds, pointing in one of four directions.
 * The triangle path is built in onBoundsChange and only filled in draw, so setBounds must run
 * before the first draw.
 */
package com.telvinor.android.ui.widget.tooltip

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A filled triangle in [color] pointing towards the anchor: direction 0 left, 1 up, 2 right,
 * 3 down (the tooltips' ARROW_* values).
 */
internal class ArrowDrawable(@ColorInt color: Int, private val direction: Int) : Drawable() {

    /**
     * A fill style paints the triangle solid. Anti-aliasing smooths its slanted edges.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }
    private val path = Path()

    /**
     * The path is rebuilt from scratch whenever the bounds change, so it always spans the current
     * bounds exactly.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        path.reset()
        val l = bounds.left.toFloat()
        val t = bounds.top.toFloat()
        val r = bounds.right.toFloat()
        val b = bounds.bottom.toFloat()
        // The base lies on one edge and the tip sits at the midpoint of the opposite edge. For
        // example, bounds (0,0,20,10) pointing up give corners (0,10), (20,10) and the tip (10,0).
        when (direction) {
            ARROW_LEFT -> {
                path.moveTo(r, t); path.lineTo(r, b); path.lineTo(l, (t + b) / 2)
            }
            ARROW_UP -> {
                path.moveTo(l, b); path.lineTo(r, b); path.lineTo((l + r) / 2, t)
            }
            ARROW_RIGHT -> {
                path.moveTo(l, t); path.lineTo(l, b); path.lineTo(r, (t + b) / 2)
            }
            else -> {
                path.moveTo(l, t); path.lineTo(r, t); path.lineTo((l + r) / 2, b)
            }
        }
        path.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always reports TRANSLUCENT, whatever the colour or alpha.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val ARROW_LEFT = 0
        const val ARROW_UP = 1
        const val ARROW_RIGHT = 2
    }
}
