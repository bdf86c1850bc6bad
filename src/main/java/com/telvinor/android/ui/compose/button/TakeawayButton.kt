/*
 * Draws the app's Material buttons. Both public overloads pass their flags to the private
 * ButtonContent, which reads the colours from resources, draws the Button and shows either the
 * label or a progress indicator. The flag form passes isPrimary and outlined through unchanged and
 * never shows loading. The label form derives both flags from isSecondary, so a secondary button
 * is always outlined and a default one is always primary. It also drops taps while loading.
 */
package com.telvinor.android.ui.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.font.takeawaySans

/**
 * The app's Compose button. Primary: orange with white text; otherwise white with spruce text,
 * with a spruce border when [outlined].
 */
@Composable
fun TakeawayButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isPrimary: Boolean = false,
    outlined: Boolean = false,
) {
    // Loading is fixed to false, so this form never shows the progress indicator. A call with both
    // isPrimary and outlined set gets no border, because ButtonContent draws one only for
    // non-primary buttons.
    ButtonContent(
        label = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        primary = isPrimary,
        outlined = outlined,
        loading = false,
    )
}

/**
 * The app's Compose button in its label form: primary unless [isSecondary]; while [isLoading] it
 * shows a progress indicator instead of the label and ignores clicks. [onClickListener] defaults
 * to [onClick].
 */
@Composable
fun TakeawayButton(
    label: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSecondary: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
    onClickListener: () -> Unit = onClick,
) {
    // The button stays enabled while loading, so this guard alone drops the taps. It reads the
    // isLoading of the current composition, which is passed again on each recomposition.
    ButtonContent(
        label = label,
        onClick = { if (!isLoading) onClickListener() },
        modifier = modifier,
        enabled = isEnabled,
        primary = !isSecondary,
        outlined = isSecondary,
        loading = isLoading,
    )
}

@Composable
private fun ButtonContent(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    primary: Boolean,
    outlined: Boolean,
    loading: Boolean,
) {
    val orange = colorResource(R.color.jet_digital_orange)
    val spruce = colorResource(R.color.spruce)
    val white = colorResource(R.color.white)
    val disabled = colorResource(R.color.very_light_pink)
    // One colour serves both the Button's enabled content colour and the enabled label, so the two
    // cannot drift apart.
    val contentColor = if (primary) white else spruce
    // The minimum height is 48dp. Elevation is zero for every state. A border is drawn only when
    // outlined and not primary, and it turns very_light_pink when disabled.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        border = if (outlined && !primary) BorderStroke(1.dp, if (enabled) spruce else disabled) else null,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (primary) orange else white,
            contentColor = contentColor,
            disabledBackgroundColor = if (primary) disabled else white,
            disabledContentColor = colorResource(R.color.brown_grey),
        ),
    ) {
        // The indicator replaces the label rather than sitting beside it. Its colour follows
        // primary only and does not change when the button is disabled.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = if (primary) white else spruce,
                strokeWidth = 2.dp,
            )
        } else {
            // When disabled, Color.Unspecified lets Material Text fall back to the style colour,
            // then to LocalContentColor. Button sets that from disabledContentColor, so the label
            // turns brown_grey.
            Text(
                text = label,
                fontFamily = takeawaySans,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = if (enabled) contentColor else Color.Unspecified,
            )
        }
    }
}
