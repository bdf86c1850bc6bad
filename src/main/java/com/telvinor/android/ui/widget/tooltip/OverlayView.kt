package com.telvinor.android.ui.widget.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

/**
 * The dimmed layer behind a tooltip: [overlayColor] at 60% over the whole view, with the anchor
 * view left uncovered as an oval (highlightShape 0) or a rectangle (highlightShape 1).
 */
@SuppressLint("ViewConstructor")
internal class OverlayView(
    context: Context,
    private val anchorView: View,
    private val highlightShape: Int,
    overlayColor: Int,
) : View(context) {

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = overlayColor
        // 153 of 255 is 60% opacity.
        alpha = OVERLAY_ALPHA
    }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        // CLEAR zeroes the covered pixels whatever the paint color is.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val anchorLocation = IntArray(2)
    private val ownLocation = IntArray(2)
    private val hole = RectF()

    init {
        // The CLEAR mode needs its own layer to punch through the overlay only.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * The hole follows the anchor only when this view redraws.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        // With the anchor detached there is no position to cut out, so the whole view stays
        // dimmed.
        if (!anchorView.isAttachedToWindow) return
        anchorView.getLocationInWindow(anchorLocation)
        getLocationInWindow(ownLocation)
        // Both positions are in window coordinates, so the difference places the anchor inside
        // this view. An anchor at (100, 300) over an overlay at (0, 80) gives a hole starting at
        // (100, 220).
        val left = (anchorLocation[0] - ownLocation[0]).toFloat()
        val top = (anchorLocation[1] - ownLocation[1]).toFloat()
        hole.set(left, top, left + anchorView.width, top + anchorView.height)
        // Any value other than 0 gives a rectangle.
        if (highlightShape == HIGHLIGHT_SHAPE_OVAL) {
            canvas.drawOval(hole, holePaint)
        } else {
            canvas.drawRect(hole, holePaint)
        }
    }

    private companion object {
        const val HIGHLIGHT_SHAPE_OVAL = 0
        const val OVERLAY_ALPHA = 153
    }
}
