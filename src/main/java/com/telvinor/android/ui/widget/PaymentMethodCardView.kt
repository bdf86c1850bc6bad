/*
 * Shows one payment method as a flat, rounded card with a title, optional subtitle, icon, selected
 * marker and caret, all inflated from payment_method_item into the card itself. Callers set each
 * part through its own setter, and the child views are reached through the synthetic accessors of
 * that layout. The setEnabled override also recolours both texts and turns the icon grey, so the
 * disabled state shows on screen as well as blocking input.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.payment_method_item.view.*

class PaymentMethodCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(
    context,
    attrs,
    defStyleAttr
) {

    init {
        // Inflating with this as parent attaches the layout's views directly to the card, so the
        // synthetic accessors used by the setters can find them.
        LayoutInflater.from(context).inflate(R.layout.payment_method_item, this)
        // With no background and zero elevation the card draws flat, keeping only the rounded
        // corners.
        background = null
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.default_card_radius)
    }

    fun setTitle(title: String) {
        paymentMethodTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        paymentMethodSubtitle.setTextOrHide(subtitle)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        paymentMethodIcon.setImageResource(iconRes)
    }

    // Url and Resource models are loaded asynchronously through Glide; any other subtype falls to
    // the no-op branch and leaves the current icon unchanged.
    fun setIcon(icon: ImageUiModel) {
        when (icon) {
            is ImageUiModel.Resource ->
                Glide.with(context)
                    .load(icon.resource)
                    .into(paymentMethodIcon)
            is ImageUiModel.Url ->
                Glide.with(context)
                    .load(icon.url)
                    .into(paymentMethodIcon)
            else -> Unit // No-op
        }
    }

    fun setSelectedIconVisible(isVisible: Boolean) {
        paymentMethodSelectedIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCaretVisible(isVisible: Boolean) {
        paymentMethodCaret.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabled uses spruce and disabled uses brown_grey, applied to title and subtitle alike.
        val color = if (enabled) {
            ContextCompat.getColor(context, R.color.spruce)
        } else {
            ContextCompat.getColor(context, R.color.brown_grey)
        }
        paymentMethodTitle.setTextColor(color)
        paymentMethodSubtitle.setTextColor(color)
        // A null filter restores the icon's own colours; disabled applies a zero-saturation
        // matrix, which renders the icon in greyscale.
        paymentMethodIcon.colorFilter = if (enabled) {
            null
        } else {
            ColorMatrix().apply { setSaturation(0f) }
                .run { ColorMatrixColorFilter(this) }
        }
    }
}
