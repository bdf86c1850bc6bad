// Stand-in for the MDC-Android Compose Theme Adapter (com.google.android.material.composethemeadapter.MdcTheme): MaterialTheme from the context's MDC theme colours.
package com.google.android.material.composethemeadapter

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.material.R

/**
 * Wraps [content] in a [MaterialTheme] whose colours are read from the current context's
 * Material Components theme; colours the theme doesn't set keep Compose's defaults.
 */
@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Only colours are read from the theme, so typography and shapes stay MaterialTheme's
    // defaults, whereas the library's MdcTheme also reads them from the theme.
    val colors = remember(context, context.theme) { readMdcColors(context) }
    MaterialTheme(colors = colors, content = content)
}

/**
 * Unlike the library's adapter, which throws when the context theme doesn't extend a
 * MaterialComponents theme, any theme is accepted here.
 */
private fun readMdcColors(context: Context): Colors {
    val value = TypedValue()
    val theme = context.theme

    val isLight = if (theme.resolveAttribute(R.attr.isLightTheme, value, true) &&
        value.type == TypedValue.TYPE_INT_BOOLEAN
    ) {
        value.data != 0
    } else {
        true
    }
    val defaults = if (isLight) lightColors() else darkColors()

    fun color(@AttrRes attr: Int, fallback: Color): Color {
        if (!theme.resolveAttribute(attr, value, true)) return fallback
        return when {
            value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> Color(value.data)
            value.resourceId != 0 -> Color(ContextCompat.getColor(context, value.resourceId))
            else -> fallback
        }
    }

    return defaults.copy(
        primary = color(R.attr.colorPrimary, defaults.primary),
        primaryVariant = color(R.attr.colorPrimaryVariant, defaults.primaryVariant),
        secondary = color(R.attr.colorSecondary, defaults.secondary),
        secondaryVariant = color(R.attr.colorSecondaryVariant, defaults.secondaryVariant),
        background = color(android.R.attr.colorBackground, defaults.background),
        surface = color(R.attr.colorSurface, defaults.surface),
        error = color(R.attr.colorError, defaults.error),
        onPrimary = color(R.attr.colorOnPrimary, defaults.onPrimary),
        onSecondary = color(R.attr.colorOnSecondary, defaults.onSecondary),
        onBackground = color(R.attr.colorOnBackground, defaults.onBackground),
        onSurface = color(R.attr.colorOnSurface, defaults.onSurface),
        onError = color(R.attr.colorOnError, defaults.onError),
        isLight = isLight
    )
}
