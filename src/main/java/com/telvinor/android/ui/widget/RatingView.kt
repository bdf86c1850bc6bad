/*
 * Shows a rating number in bold next to a bracketed rating count. The two properties update
 * separate child views, but the count also sets the visibility of the whole widget.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.ui.databinding.RatingbarBinding

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RatingbarBinding.inflate(LayoutInflater.from(context), this, true)

    var rating: String? = null
        set(value) {
            field = value
            if (value.isNullOrBlank()) {
                binding.ratingNumber.visibility = View.GONE
            } else {
                val ratingText = SpannableStringBuilder(value)
                // The bold span runs from 0 to value.length, so a rating such as "4.5" is drawn
                // bold in full.
                ratingText.setSpan(StyleSpan(Typeface.BOLD), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.ratingNumber.text = ratingText
                binding.ratingNumber.visibility = View.VISIBLE
            }
        }

    var count: String = "0"
        set(value) {
            field = value
            binding.ratingCount.text = "($value)"
            // Only the exact string "0" hides the widget, and INVISIBLE keeps its space in the
            // layout; "00" or "" still show it.
            visibility = if (value == "0") {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

}
