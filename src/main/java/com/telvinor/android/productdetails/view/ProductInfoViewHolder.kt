/*
 * Holds the three row types of the product information list, each binding one item subtype into
 * its own view binding. The sealed base with a private constructor limits the holders to these
 * nested classes. The disclaimer holder builds a description whose link text, when found, calls
 * back with the support email. It also sets up a content report link, but only when the feature
 * check returns true.
 */
package com.telvinor.android.productdetails.view

import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled
import com.telvinor.android.productdetails.databinding.RowProductInfoBinding
import com.telvinor.android.productdetails.databinding.RowProductInfoDisclaimerBinding
import com.telvinor.android.productdetails.databinding.RowProductVerifiedInfoBinding
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.InfoSection
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.VerifiedInfoSection
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.DsaContentReportStyle

internal sealed class ProductInfoViewHolder private constructor(binding: ViewBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    class Info(private val binding: RowProductInfoBinding) : ProductInfoViewHolder(binding) {
        fun bind(item: InfoSection) {
            with(binding) {
                title.setText(item.title)
                description.setText(item.description)
            }
        }
    }

    class VerifiedInfo(private val binding: RowProductVerifiedInfoBinding) : ProductInfoViewHolder(binding) {
        fun bind(item: VerifiedInfoSection) {
            with(binding) {
                title.setText(item.title)
                description.setText(item.description)
                verifiedClaim.setText(item.verifiedClaim)
            }
        }

        /**
         * The listener is attached to the row's root view, so a tap anywhere in the row calls it.
         */
        fun setOnClickListener(listener: () -> Unit) {
            binding.root.setOnClickListener { listener() }
        }
    }

    class Disclaimer(private val binding: RowProductInfoDisclaimerBinding) : ProductInfoViewHolder(binding) {
        fun bind(
            item: GroceryDetailsListItemUiModel.Disclaimer,
            isDsaContentReportEnabled: IsDsaContentReportEnabled,
            onDisclaimerContactClicked: (String) -> Unit,
            onDsaContentReportClicked: () -> Unit
        ) {
            binding.description.also {
                // A new span string is built on each bind and then set on the view, so a recycled
                // holder does not carry over a span from an earlier item.
                val spannableString = SpannableString(item.description)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onDisclaimerContactClicked(item.supportEmail)
                    }

                    // Keeps the default link drawing from super, but overrides the colour with the
                    // jet_digital_blue resource and turns off the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(
                            binding.root.context,
                            R.color.jet_digital_blue
                        )
                        ds.isUnderlineText = false
                    }
                }

                // Only the first occurrence of linkTitle is made clickable. For example, the
                // description "Email us for help" with linkTitle "Email us" gives index 0 and a
                // span from 0 up to 8. If linkTitle is absent, indexOf returns -1 and the text is
                // shown without a link.
                val linkStartIndex = spannableString.toString().indexOf(item.linkTitle)
                if (linkStartIndex >= 0) {
                    spannableString.setSpan(
                        clickableSpan,
                        linkStartIndex,
                        linkStartIndex + item.linkTitle.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                it.setText(spannableString)
                // Without LinkMovementMethod a TextView does not pass taps to a ClickableSpan, so
                // onClick would never run.
                it.movementMethod = LinkMovementMethod.getInstance()
            }
            // A failed result and a null value both fall back to false, so the report link is set
            // up and made visible only on a successful true.
            if (isDsaContentReportEnabled.execute().getSuccessValueOrNull() ?: false) {
                binding.dsaContentReport.apply {
                    setupLinkText(TextProviderImpl.get(T.menu.menu_2.report_legal_concern))
                    setupLinkUrl { onDsaContentReportClicked() }
                    setupDsaContentReportStyle(DsaContentReportStyle.PRODUCT_AND_SELLERS_INFORMATION)
                    isVisible = true
                }
            }
        }
    }
}
