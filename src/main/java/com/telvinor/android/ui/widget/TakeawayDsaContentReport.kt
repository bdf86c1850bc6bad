/*
 * Shows a report link made of an icon and underlined text, with the text, the look and the click
 * action all set by the caller. setupDsaContentReportStyle picks one of two pairs of icon tint and
 * text appearance, and the click action is bound to the whole widget rather than to the text
 * alone.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.DsaContentReportContainerBinding

class TakeawayDsaContentReport
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding =
        DsaContentReportContainerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.reportText.apply { underline() }
    }

    fun setupDsaContentReportStyle(style: DsaContentReportStyle) {
        when (style) {
            DsaContentReportStyle.REVIEW -> {
                updateIconColor(R.color.gray_bright)
                binding.reportText.setTextAppearance(R.style.ReportSmall)
            }
            DsaContentReportStyle.PRODUCT_AND_SELLERS_INFORMATION -> {
                updateIconColor(R.color.content_subdued)
                binding.reportText.setTextAppearance(R.style.ReportLarge)
            }
        }
    }

    // The resource id is resolved to a color through the icon's context, and SRC_ATOP paints that
    // color over only the icon's opaque pixels, so the icon keeps its shape.
    private fun updateIconColor(color: Int) {
        binding.reportIcon.setColorFilter(
            ContextCompat.getColor(binding.reportIcon.context, color),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    fun setupLinkText(linkText: String) {
        binding.reportText.text = linkText
    }

    fun setupLinkUrl(onReportClick: () -> Unit) {
        setOnClickListener { onReportClick() }
    }

}
