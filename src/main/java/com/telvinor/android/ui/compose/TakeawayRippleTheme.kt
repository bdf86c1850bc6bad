package com.telvinor.android.ui.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.telvinor.android.ui.R

object TakeawayRippleTheme : RippleTheme {
  @Composable
  override fun defaultColor() = colorResource(R.color.spruce)

  @Composable
  override fun rippleAlpha(): RippleAlpha = RippleAlpha(
    0.15f,
    0.15f,
    0.15f,
    0.15f,
  )
}
