package com.telvinor.android.ui.compose

import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.telvinor.android.ui.R

/**
 * The app's ripple: spruce at 15% alpha. material-ripple 1.7 dropped RippleTheme; provide
 * [rippleConfiguration] through LocalRippleConfiguration instead.
 */
object TakeawayRippleTheme {
  /**
   * Composable because colorResource reads the current resources.
   */
  @Composable
  fun defaultColor() = colorResource(R.color.spruce)

  /**
   * Same alpha for dragged, focused, hovered and pressed, so every state shows the one 15% tint.
   */
  @Composable
  fun rippleAlpha(): RippleAlpha = RippleAlpha(
    0.15f,
    0.15f,
    0.15f,
    0.15f,
  )

  @Composable
  fun rippleConfiguration(): RippleConfiguration = RippleConfiguration(defaultColor(), rippleAlpha())
}
