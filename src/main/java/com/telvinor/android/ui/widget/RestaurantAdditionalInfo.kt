/*
 * Fills one of four detail text views in a flexbox, each with an optional leading icon, picked by
 * index 0 to 3. setAdditionalInfo picks the view, sets the icon, then lets setDrawableTint color
 * the icon and text before setting or hiding the text. The icon must be set first so the tint
 * reaches it.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.RestaurantAdditionalInfoBinding

class RestaurantAdditionalInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attributeSet, defStyleAttr) {

    private var binding = RestaurantAdditionalInfoBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
    }

    /*
     * Sets restaurant additional info
     */
    fun setAdditionalInfo(
        detailIndex: Int,
        text: String? = null,
        @DrawableRes iconRes: Int? = null,
        redColor: Boolean = false,
        greenColor: Boolean = false
    ) {
        // Any index outside 0 to 3 throws IllegalArgumentException before any view is changed.
        val detailView = when (detailIndex) {
            INDEX_0 -> { binding.infoText1 }
            INDEX_1 -> { binding.infoText2 }
            INDEX_2 -> { binding.infoText3 }
            INDEX_3 -> { binding.infoText4 }
            else -> throw IllegalArgumentException("index must be one of 0, 1, 2, 3 (received: $detailIndex)")
        }
        // A null iconRes keeps the icon already on the view, and the tint below is applied to it
        // again.
        if (iconRes != null) { detailView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0) }
        setDrawableTint(redColor, detailView, greenColor)
        detailView.setTextOrHide(text)
    }

    private fun setDrawableTint(isTextColorRed: Boolean, detailView: TakeawayTextView, isTextColorGreen: Boolean) {
        // Red wins when both flags are true. With neither flag, the icon and the text get two
        // different greys.
        val colorRes = when {
            isTextColorRed -> R.color.light_red
            isTextColorGreen -> R.color.green
            else -> R.color.brown_grey
        }
        val colorTextRes = when {
            isTextColorRed -> R.color.light_red
            isTextColorGreen -> R.color.green
            else -> R.color.brownish_grey
        }
        // Element 0 of compoundDrawables is the left drawable. When the view has none, it is null
        // and only the text color changes.
        val drawable = detailView.compoundDrawables[0]
        // MULTIPLY multiplies each icon pixel by the color, so white areas take the color fully.
        drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.MULTIPLY)
        detailView.setTextColor(ContextCompat.getColor(context, colorTextRes))
    }
}
