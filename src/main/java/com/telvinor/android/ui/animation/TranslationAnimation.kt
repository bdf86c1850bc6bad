/*
 * Legacy view Animation that moves and rotates a view by setting its translation and rotation
 * properties on each frame, leaving the Transformation untouched.
 */
package com.telvinor.android.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class TranslationAnimation @JvmOverloads constructor(private val layout: View, private val fromX: Float, private val fromY: Float, private val toX: Float, private val toY: Float, private val fromRotation: Int, private val toRotation: Int, duration: Long = 300) : Animation() {

    init {
        this.duration = duration
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        val toX = toX
        val fromX = fromX
        val toY = toY
        val fromY = fromY
        val toRotation = toRotation
        val fromRotation = fromRotation
        // Rotation is interpolated, then cut to whole degrees: from 0 to 90, time 0.51 gives 45.9,
        // which becomes 45.
        layout.rotation = (fromRotation + (toRotation - fromRotation) * interpolatedTime).toInt().toFloat()
        layout.translationX = fromX + (toX - fromX) * interpolatedTime
        layout.translationY = fromY + (toY - fromY) * interpolatedTime
    }
}
