package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.ProductItemBinding

/**
 * Card of one product in the menu list: name, description, price, image, discounts, warnings and
 * the side dish container that opens below it when the card is expanded.
 */
class TakeawayProductCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is attached to this FrameLayout as its child.
     */
    private val binding = ProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    val sideDishContainer: TakeawayProductSideDishContainerView
        get() = binding.sideDishContainerView

    val addButton: AppCompatImageView
        get() = binding.addProductButton

    var isInfoButtonEnabled: Boolean
        get() = binding.productInfoButton.visibility == View.VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so a hidden info button takes no space.
            binding.productInfoButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun getAgeRestrictionTextView(): TakeawayTextView = binding.productAgeRestriction

    fun setProductName(name: String?) {
        binding.productName.text = name
    }

    fun setProductPrice(msg: String?) {
        binding.productPrice.text = msg
    }

    fun setProductDescription(description: String?) {
        binding.productDesc.setTextOrHide(description)
    }

    fun setProductImage(imageResourceId: String?) {
        // Only a valid URL is loaded; without one the image is hidden so the card has no gap.
        if (imageResourceId != null && imageResourceId.isValidUrl()) {
            binding.productImage.visibility = View.VISIBLE
            // Glide ties the request to this view's context.
            Glide.with(context).load(imageResourceId).into(binding.productImage)
        } else {
            // Clearing the drawable drops any image set earlier before the view is hidden.
            binding.productImage.setImageDrawable(null)
            binding.productImage.visibility = View.GONE
        }
    }

    fun setForeground(@DrawableRes foregroundResId: Int) {
        binding.constraintLayout.foreground = ContextCompat.getDrawable(context, foregroundResId)
    }

    fun setInfoContentDescription(description: String) {
        binding.productInfoButton.contentDescription = description
    }

    fun setInfoButtonClickListener(listener: () -> Unit) {
        binding.productInfoButton.setOnClickListener { listener() }
    }

    /**
     * One line per discount, each starting with the badge; descriptions that are null are left out
     * and no discount hides the container.
     */
    fun setProductDiscounts(badgeText: String, discountsDescriptions: List<String?>) {
        val container = binding.productDiscountContainer
        // Old rows are removed first, so repeated calls don't stack discount lines from an earlier
        // product.
        container.removeAllViews()
        discountsDescriptions.filterNotNull().forEach { description ->
            container.addView(
                TakeawayTextView(context).apply { setDiscountText(badgeText, description) }
            )
        }
        // Visibility follows the rows actually added: [null, "A"] gives one row and a visible
        // container, while [null] or [] hide it.
        container.visibility = if (container.childCount == 0) View.GONE else View.VISIBLE
    }

    fun setProductAvailability(availability: String?) {
        binding.availabilityText.setTextOrHide(availability)
        // This must run after setTextOrHide, because the container copies the visibility that call
        // leaves on the text.
        binding.availabilityContainer.visibility = binding.availabilityText.visibility
    }

    fun setProductSidedishes(availableChoices: String?) {
        // setCardState reads this text later to decide whether the preview comes back on collapse.
        binding.sidedishesPreview.text = availableChoices
        binding.sidedishesPreview.setTextOrHide(availableChoices)
    }

    fun setProductWarning(warning: String?) {
        binding.productWarning.setTextOrHide(warning)
    }

    fun setXfmMessage(message: String?) {
        binding.xfmMessage.setTextOrHide(message)
    }

    fun setProductEnabled(enable: Boolean) {
        // The enabled flag is set on the card view only; child views keep their own enabled state.
        isEnabled = enable
        // Disabled uses brown_grey for name, description and price alike.
        val nameColor = ContextCompat.getColor(context, if (enable) R.color.spruce else R.color.brown_grey)
        val descriptionColor = ContextCompat.getColor(context, if (enable) R.color.brownish_grey else R.color.brown_grey)
        val priceColor = ContextCompat.getColor(context, if (enable) R.color.jet_digital_orange else R.color.brown_grey)
        binding.productName.setTextColor(nameColor)
        binding.productDesc.setTextColor(descriptionColor)
        binding.productPrice.setTextColor(priceColor)
        // Zero saturation greys out the image of a product that can't be ordered.
        binding.productImage.colorFilter = if (enable) {
            null
        } else {
            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
    }

    /**
     * As [setProductEnabled]; a grocery product that can't be ordered also loses its add button.
     */
    fun setGroceryProductEnabled(enable: Boolean) {
        // The add button's visibility is set after setProductEnabled, which leaves it untouched.
        setProductEnabled(enable)
        binding.addProductButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Expanded (side dishes open): the add button turns into a close cross and the side dish
     * preview is hidden; collapsed brings both back.
     */
    fun setCardState(expanded: Boolean, animate: Boolean) {
        val rotation = if (expanded) EXPANDED_ROTATION else 0f
        // A running rotation is cancelled first, so an older animation can't finish after this
        // call and override the new angle.
        binding.addProductButton.animate().cancel()
        if (animate) {
            binding.addProductButton.animate().rotation(rotation).setDuration(ANIMATION_DURATION).start()
        } else {
            binding.addProductButton.rotation = rotation
        }
        // A blank preview stays hidden even when the card collapses.
        binding.sidedishesPreview.visibility =
            if (expanded || binding.sidedishesPreview.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private companion object {
        /**
         * Degrees of rotation of the add button when expanded; 0 is the collapsed angle.
         */
        const val EXPANDED_ROTATION = 45f
        /**
         * Milliseconds.
         */
        const val ANIMATION_DURATION = 200L
    }
}
