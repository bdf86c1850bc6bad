/*
 * Builds the tipping info model from localized texts, putting the country's platform name into the
 * body and turning the marked part of the footer into underlined, colored text.
 */
package com.telvinor.android.tipping.presentation

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.ui.R
import javax.inject.Inject

class TipDriverInfoUiModelFactory @Inject constructor(
    private val textProvider: TextProvider,
    private val context: Context
) {
    fun make(country: Country, footerAction: () -> Unit): TipDriverInfoUiModel = TipDriverInfoUiModel(
        toolbarTitle = textProvider.get(T.order_details.tipping_revamp.info_title),
        body = textProvider.get(T.order_details.tipping_revamp.info_body)
            .replace("\$brand", country.platformName),
        footer = textProvider.get(T.order_details.tipping_revamp.info_footer).underlineText(),
        footerAction = footerAction
    )

    // Strips the "__" markers and underlines and colors the text between the first and last marker.
    private fun String.underlineText(): SpannableString {
        val first = indexOf("__")
        val second = lastIndexOf("__")
        val underlinedText = replace("__", "")

        return SpannableString(underlinedText).apply {
            // With no marker or only one, the markers are still removed but no style is applied.
            if (first != -1 && first != second) {
                // For "Tap __here__ now", first is 4 and second is 10. After the markers are
                // removed, "here" spans 4 to 8, so the end is second minus the two marker
                // characters.
                setSpan(UnderlineSpan(), first, second - 2, 0)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.jet_digital_blue)),
                    first,
                    second - 2,
                    0
                )
            }
        }
    }
}
