package com.telvinor.android.ui.animation

/**
 * Duration used for subtle animations.
 */
internal const val SUBTLE_ANIMATION_DURATION = 350L
