/*
 * Binds a loyalty banner row: three text views get text, colour, an optional style and an
 * accessibility description from the model, two images get drawables looked up by resource name at
 * bind time, and the content frame gets a background colour. Only the footer gets a click
 * listener, and the model's onAppear callback runs at the end of every bind.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.content.res.ColorStateList
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsLoyaltyBannerBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.widget.TakeawayTextView

internal class LoyaltyBannerViewHolder(
    private val binding: ItemOrderDetailsLoyaltyBannerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiModel: ListItemUiModel.LoyaltyBannerUiModel) {
        with(binding) {
            bannerTitleTextView.run {
                text = uiModel.title.text
                setTextColor(uiModel.title.color)
                // A null style skips setStyle, so the text keeps whatever typeface and paint flags
                // the view already has.
                uiModel.title.style?.apply {
                    setStyle(this@run, uiModel.title.style)
                }
                contentDescription = uiModel.title.textAccessibility
            }
            bannerSubtitleTextView.run {
                text = uiModel.subtitle.text
                setTextColor(uiModel.subtitle.color)
                uiModel.subtitle.style?.apply {
                    setStyle(this@run, uiModel.subtitle.style)
                }
                contentDescription = uiModel.subtitle.textAccessibility
            }
            bannerFooterTextView.run {
                text = uiModel.footer.text
                setTextColor(uiModel.footer.color)
                uiModel.footer.style?.apply {
                    setStyle(this@run, uiModel.footer.style)
                }
                contentDescription = uiModel.footer.textAccessibility
                // Taps on the footer run the model's action; no other view in this holder gets a
                // listener.
                setOnClickListener {
                    uiModel.action.invoke()
                }
            }
            uiModel.icon?.apply {
                pointsIcon.setImageResource(getDrawableResource(this))
            }
            uiModel.iconTint?.apply {
                pointsIcon.imageTintList = ColorStateList.valueOf(this)
            }
            backgroundIcon.setImageResource(getDrawableResource(uiModel.backgroundIcon))
            contentFrame.setBackgroundColor(uiModel.backgroundColor)
        }
        // This runs on each bind, including re-binds of a recycled holder, so the callback can
        // fire more than once for the same banner.
        uiModel.onAppear.invoke()
    }

    /**
     * BOLD and ITALIC keep the current typeface family and change only its style. UNDERLINE sets a
     * paint flag instead, and null falls through to no change.
     */
    private fun setStyle(bannerTitleTextView: TakeawayTextView, style: ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum?) {
        when (style) {
            ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum.BOLD -> bannerTitleTextView.setTypeface(bannerTitleTextView.typeface, Typeface.BOLD)
            ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum.ITALIC -> bannerTitleTextView.setTypeface(bannerTitleTextView.typeface, Typeface.ITALIC)
            ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum.UNDERLINE -> bannerTitleTextView.paint?.isUnderlineText = true
            else -> Unit
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has that name, so a misspelled name yields 0 rather
     * than an exception.
     */
    private fun getDrawableResource(name: String): Int {
        val context = binding.root.context
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
