/*
 * Draws one tip option as a button whose look depends on its position in a row, showing a
 * percentage and an optional amount. TakeawayTipButton picks the corner radii from the position,
 * supplies the ripple configuration, and hands the work to one of two variants. Start and end
 * buttons are outlined buttons with rounded outer corners. The middle button is a borderless text
 * button that draws its own edge lines. One remembered interaction source feeds both the button's
 * press handling and the pressed flag that thickens the stroke; both variants share the same
 * content and color helpers.
 */
package com.telvinor.android.tipping.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.TakeawayRippleTheme
import com.telvinor.android.ui.compose.font.TakeawaySans

/**
 * Renders tip button view with the given text on it.
 * The pressed state is tracked through the button's interaction source. It's informing
 * parent by calling [onClick] handler when it happens.
 *
 * One can customize its position (using enum value [TakeawayTipButtonPosition]) - its
 * border/corner shape depends on that.
 */
@Composable
fun TakeawayTipButton(
    modifier: Modifier = Modifier,
    formattedPercentage: String? = null,
    formattedAmount: String? = null,
    position: TakeawayTipButtonPosition = TakeawayTipButtonPosition.MIDDLE,
    isEnable: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The source is remembered so it survives recomposition, and it is passed to the inner button
    // so that isPressed reflects presses on that exact button.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // START rounds only the two start-side corners to 2.dp, END only the two end-side ones, and
    // MIDDLE takes the corner type's defaults; the when has no else, so these three cases are
    // every position.
    val takeawayTipButtonCorner: TakeawayTipButtonCorner =
        when (position) {
            TakeawayTipButtonPosition.START -> TakeawayTipButtonCorner(topStart = 2.dp, bottomStart = 2.dp)
            TakeawayTipButtonPosition.MIDDLE -> TakeawayTipButtonCorner()
            TakeawayTipButtonPosition.END -> TakeawayTipButtonCorner(topEnd = 2.dp, bottomEnd = 2.dp)
        }
    // The ripple configuration set here applies to whichever variant is composed below, so both
    // use the same ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides TakeawayRippleTheme.rippleConfiguration()) {
        when (position) {
            // Start and end share one implementation; only the corner value built above tells them
            // apart.
            TakeawayTipButtonPosition.START, TakeawayTipButtonPosition.END -> {
                TipButtonCorners(
                    modifier = modifier,
                    formattedPercentage = formattedPercentage,
                    formattedAmount = formattedAmount,
                    isEnable = isEnable,
                    isSelected = isSelected,
                    interactionSource = interactionSource,
                    takeawayTipButtonCorner = takeawayTipButtonCorner,
                    isPressed = isPressed,
                    onClick = onClick,
                )
            }
            TakeawayTipButtonPosition.MIDDLE -> {
                TipButtonMiddle(
                    modifier = modifier,
                    formattedPercentage = formattedPercentage,
                    formattedAmount = formattedAmount,
                    isEnable = isEnable,
                    isSelected = isSelected,
                    interactionSource = interactionSource,
                    isPressed = isPressed,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * An outlined button whose shape comes from the given corner radii; its border is 1.dp, or 2.dp
 * while pressed, and uses the selected or unselected color.
 */
@Composable
private fun TipButtonCorners(
    modifier: Modifier,
    formattedPercentage: String?,
    formattedAmount: String?,
    isEnable: Boolean,
    isSelected: Boolean,
    interactionSource: MutableInteractionSource,
    takeawayTipButtonCorner: TakeawayTipButtonCorner,
    isPressed: Boolean,
    onClick: () -> Unit,
) {
    // The minimum intrinsic height sizes the button to its content rather than stretching it, and
    // is added after the caller's modifier.
    val heightModifier = modifier.height(IntrinsicSize.Min)
    val shape =
        RoundedCornerShape(
            topStart = takeawayTipButtonCorner.topStart,
            topEnd = takeawayTipButtonCorner.topEnd,
            bottomEnd = takeawayTipButtonCorner.bottomEnd,
            bottomStart = takeawayTipButtonCorner.bottomStart,
        )
    // Border gets thicker while the button is pressed
    val borderStroke = BorderStroke(
        if (isPressed) 2.dp else 1.dp,
        colorResource(getColorResourceFor(isSelected)),
    )
    OutlinedButton(
        onClick = onClick,
        modifier = heightModifier,
        enabled = isEnable,
        interactionSource = interactionSource,
        shape = shape,
        border = borderStroke,
    ) {
        // Nothing is shown when the percentage is null, even if an amount is given.
        if (formattedPercentage != null) {
            TipViewButtonContent(
                percentage = formattedPercentage,
                amount = formattedAmount,
                isEnable = isEnable,
            )
        }
    }
}

/**
 * A text button with no built-in border; it draws its edges in drawBehind, so the content paints
 * over them.
 */
@Suppress("LongMethod")
@Composable
private fun TipButtonMiddle(
    modifier: Modifier,
    formattedPercentage: String?,
    formattedAmount: String?,
    isEnable: Boolean,
    isSelected: Boolean,
    interactionSource: MutableInteractionSource,
    isPressed: Boolean,
    onClick: () -> Unit,
) {
    // The color is resolved once per composition and is a key of the remembered draw lambda below,
    // so a change of selection rebuilds it.
    val color = colorResource(getColorResourceFor(isSelected))
    val heightModifier = modifier.height(IntrinsicSize.Min)
    // Top and bottom borders are always drawn, side borders only when selected
    val drawBehind: DrawScope.() -> Unit = remember(isPressed, color, isSelected) {
        {
            // The 1 or 2 dp width is turned into pixels inside the draw scope. Each line is
            // centered on its coordinate, so it is shifted inward by half its width to stay inside
            // the bounds; at 2.dp and density 2, the width is 4px and halfTick is 2px, so the top
            // line at y=2 covers 0 to 4px.
            val strokeWidth = if (isPressed) 2 else 1
            val dashStrokeWidth = strokeWidth.dp.toPx()
            val halfTick = dashStrokeWidth / 2
            // This value serves both as the x of the left line and as the y of the top line, since
            // both are offset by the same half width.
            val startLineX = 0f + halfTick
            val endLineY = size.height - halfTick
            val endLineX = size.width - halfTick

            val drawStart: () -> Unit = {
                drawLine(
                    color = color,
                    start = Offset(x = 0f, y = startLineX),
                    end = Offset(x = size.width, y = startLineX),
                    strokeWidth = dashStrokeWidth,
                )
            }
            val drawEnd: () -> Unit = {
                drawLine(
                    color = color,
                    start = Offset(x = 0f, y = endLineY),
                    end = Offset(x = size.width, y = endLineY),
                    strokeWidth = dashStrokeWidth,
                )
            }

            val drawLeftCorner: () -> Unit = {
                drawLine(
                    color = color,
                    start = Offset(x = startLineX, y = 0f),
                    end = Offset(x = startLineX, y = size.height),
                    strokeWidth = dashStrokeWidth,
                )
            }
            val drawRightCorner: () -> Unit = {
                drawLine(
                    color = color,
                    start = Offset(x = endLineX, y = 0f),
                    end = Offset(x = endLineX, y = size.height),
                    strokeWidth = dashStrokeWidth,
                )
            }

            // Size is read at draw time, so a resize redraws correctly without being a remember
            // key; the side lines only appear for the selected button.
            drawStart()
            drawEnd()
            if (isSelected) {
                drawLeftCorner()
                drawRightCorner()
            }
        }
    }
    // The draw lambda is added after the height modifier, so the lines span the measured button
    // area.
    TextButton(
        onClick = onClick,
        modifier = heightModifier.drawBehind(drawBehind),
        enabled = isEnable,
        interactionSource = interactionSource,
    ) {
        if (formattedPercentage != null) {
            TipViewButtonContent(
                percentage = formattedPercentage,
                amount = formattedAmount,
                isEnable = isEnable,
            )
        }
    }
}

/**
 * Stacks the bold 14sp percentage above an optional 12sp amount, each limited to one line and
 * centered.
 */
@Composable
private fun TipViewButtonContent(
    percentage: String,
    amount: String?,
    isEnable: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text color follows isEnable rather than isSelected, so enabled buttons show blue
        // text and disabled ones the pale color whether selected or not.
        Text(
            text = percentage,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(getColorResourceFor(isEnable)),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = TakeawaySans,
            ),
        )
        // Without an amount, only the percentage line is laid out.
        if (amount != null) {
            Text(
                text = amount,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(getColorResourceFor(isEnable)),
                    fontSize = 12.sp,
                    fontFamily = TakeawaySans,
                ),
            )
        }
    }
}

/**
 * Maps true to the blue color and false to the pale pink one; it is used for selection (borders
 * and lines) and for enablement (text).
 */
private fun getColorResourceFor(status: Boolean) =
    if (status) R.color.jet_digital_blue else R.color.very_light_pink

/**
 * A preview with four rows of all positions.
 */
@Preview(
    showBackground = true,
)
@Composable
private fun PreviewButtonPercentage() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row 0 selects no button; in rows 1 to 3, the selected button is the one whose ordinal
        // plus one equals the row index. A button at ordinal n shows (n+1)*5 percent, so ordinal 0
        // shows 5%.
        repeat(4) { buttonIndex ->
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TakeawayTipButtonPosition.values().forEach {
                    TakeawayTipButton(
                        formattedPercentage = "${(it.ordinal + 1) * 5}%",
                        position = it,
                        isSelected = buttonIndex == it.ordinal + 1,
                    )
                }
            }
        }
    }
}

/**
 * The same grid as the previous preview, with an amount under each percentage.
 */
@Preview(
    showBackground = true,
)
@Composable
private fun PreviewButtonAmount() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(4) { buttonIndex ->
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The amount is (n+1)*0.4 with two decimals, so ordinal 2 gives €1.20. format uses
                // the default locale, so the decimal separator may show as a comma.
                TakeawayTipButtonPosition.values().forEach {
                    TakeawayTipButton(
                        formattedPercentage = "${(it.ordinal + 1) * 5}%",
                        formattedAmount = "€%.2f".format((it.ordinal + 1) * 0.4),
                        position = it,
                        isSelected = buttonIndex == it.ordinal + 1,
                    )
                }
            }
        }
    }
}
