/*
 * Maps a styling name, ignoring case, to an entry and exposes each entry's colours as Android
 * colour ints. Each colour getter picks a hex string with a when expression and passes it through
 * safeParseColor, which logs a failure and yields null instead of throwing. UNKNOWN gets no
 * background string, so backgroundColor is null for it.
 */
package com.telvinor.android.braze.enums

import android.graphics.Color
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import kotlin.jvm.JvmStatic

/**
 * Enum that has all the possible types for communication content cards. This type can be used to divide these cards
 * for different styling.
 */
enum class StylingType(private val style: String) {
    Turmeric("turmeric"),
    Aubergine("aubergine"),
    Berry("berry"),
    Cupcake("cupcake"),
    Mozzarella("mozzarella"),
    Charcoal("charcoal"),
    White("captioned"),
    BrandSubtle("brandSubtle"),
    UNKNOWN("");

    /**
     * The comparison ignores case, so getValue's lowercasing still lets mixed-case names match:
     * for example, BrandSubtle becomes brandsubtle, which matches brandSubtle.
     */
    fun compare(styleName: String) = this.style.equals(styleName, true)

    /**
     * Color.parseColor throws on null or malformed input. runCatching turns that into a logged
     * failure and a null result.
     */
    private fun safeParseColor(color: String?) = runCatching { Color.parseColor(color) }.onFailure {
        TakeawayLog.log(it)
    }.getOrNull()

    val backgroundColor: Int? get() {
        val stringColor = when (this) {
            Turmeric -> "#F6C243"
            Aubergine -> "#5B3D5B"
            Berry -> "#F2A6B0"
            Cupcake -> "#C1DADE"
            Mozzarella -> "#EFEDEA"
            Charcoal -> "#262626"
            White -> "#FFFFFF"
            BrandSubtle -> "#FFEAD4"
            UNKNOWN -> null
        }

        return safeParseColor(stringColor)
    }

    val fontColor: Int? get() {
        val stringFontColor = when (this) {
            Aubergine, Charcoal -> "#FFFFFF"
            else -> "#000000"
        }

        return safeParseColor(stringFontColor)
    }


    /**
     * Despite its name, this returns a colour int: #FFFFFF for the five listed entries and #F36805
     * for the rest, including UNKNOWN.
     */
    val buttonStyle: Int? get() {
        val stringButtonStyle = when (this) {
            Turmeric, Aubergine, Berry, Cupcake, Charcoal -> "#FFFFFF"
            else -> "#F36805"
        }

        return safeParseColor(stringButtonStyle)
    }

    val buttonFontColor: Int? get() {
        val stringButtonFontColor = when (this) {
            Turmeric, Aubergine, Berry, Cupcake, Charcoal -> "#000000"
            else -> "#FFFFFF"
        }

        return safeParseColor(stringButtonFontColor)
    }

    companion object {
        @JvmStatic
        fun getValue(id: String): StylingType {
            values().forEach {
                if (it.compare(id.lowercase())) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
