package com.telvinor.android.tipping.screen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Radius of each corner to use to round the shape of the tip button
 */
internal data class TakeawayTipButtonCorner(
    val topStart: Dp = 0.dp,
    val topEnd: Dp = 0.dp,
    val bottomEnd: Dp = 0.dp,
    val bottomStart: Dp = 0.dp
)
