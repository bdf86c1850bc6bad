/*
 * A grocery product card that inflates its layout into itself and offers setters for name, info,
 * price, image and discounts. setProductEnabled and setGroceryProductState restyle the same
 * children: text colours, add-button visibility, stepper parts and a greyscale image filter. Child
 * views are looked up on every access and no state is kept, so whichever call runs last wins.
 * Callers therefore need a set order, for example applying availability before
 * setStepperVisibility when both touch the add button.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R

class TakeawayGroceryProductCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.grocery_product_item, this)
    }

    fun setCardState() {
        // This only resets the add button's icon to the plus drawable and changes no visibility.
        findViewById<AppCompatImageView>(R.id.addProductButton).setImageResource(R.drawable.ic_plus)
    }

    fun setBackground(background: Int) {
        // The resource id is applied as the layout's foreground, which draws over its children,
        // not behind them.
        findViewById<ConstraintLayout>(R.id.constraintLayout).foreground =
            ContextCompat.getDrawable(context, background)
    }

    fun setProductName(name: String?) {
        findViewById<TakeawayTextView>(R.id.productName).text = name
    }

    fun setProductInfo(productInfoContent: String?) {
        findViewById<TakeawayTextView>(R.id.productInfo).setTextOrHide(productInfoContent)
    }

    fun setProductPrice(price: String?) {
        findViewById<TakeawayTextView>(R.id.productPrice).text = price
    }

    fun setProductImage(imageUrl: String?) {
        // The image view is made visible on every call. A null or invalid URL shows the grocery
        // logo directly.
        findViewById<AppCompatImageView>(R.id.productImage).visibility = VISIBLE
        if (imageUrl != null && imageUrl.isValidUrl()) {
            // The placeholder, error and fallback all use the grocery logo, so the same logo shows
            // while loading, on failure and for a null model.
            Glide.with(context).load(imageUrl).placeholder(R.drawable.ic_ta_logo_grocery)
                .error(R.drawable.ic_ta_logo_grocery)
                .fallback(R.drawable.ic_ta_logo_grocery).into(findViewById<AppCompatImageView>(R.id.productImage))
        } else {
            findViewById<AppCompatImageView>(R.id.productImage).setImageResource(R.drawable.ic_ta_logo_grocery)
        }
    }

    fun setStepperVisibility(visible: Boolean) {
        // Exactly one of the quantity stepper and the add button is shown. true shows the stepper
        // and hides the add button, and false does the reverse.
        if (visible) {
            findViewById<LinearLayout>(R.id.groceryProductQuantitySelector).visibility = VISIBLE
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = GONE
        } else {
            findViewById<LinearLayout>(R.id.groceryProductQuantitySelector).visibility = GONE
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = VISIBLE
        }
    }

    fun setProductEnabled(enable: Boolean) {
        // The card's own enabled flag follows the argument. Disabling greys all three texts, hides
        // the add button and desaturates the image. Enabling restores the three colours and clears
        // the filter, but leaves the stepper untouched.
        isEnabled = enable
        if (enable) {
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = VISIBLE
            findViewById<TakeawayTextView>(R.id.productName)
                .setTextColor(ContextCompat.getColor(context, R.color.spruce))
            findViewById<TakeawayTextView>(R.id.productInfo)
                .setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            findViewById<TakeawayTextView>(R.id.productPrice)
                .setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange))
            findViewById<AppCompatImageView>(R.id.productImage).colorFilter = null
        } else {
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = GONE
            ContextCompat.getColor(context, R.color.brown_grey).let { brownGreyColor ->
                findViewById<TakeawayTextView>(R.id.productName).setTextColor(brownGreyColor)
                findViewById<TakeawayTextView>(R.id.productInfo).setTextColor(brownGreyColor)
                findViewById<TakeawayTextView>(R.id.productPrice).setTextColor(brownGreyColor)
            }
            findViewById<AppCompatImageView>(R.id.productImage).colorFilter =
                ColorMatrixColorFilter(
                    ColorMatrix().apply {
                        // A saturation of 0 maps every pixel to grey, so the image renders in
                        // greyscale.
                        setSaturation(0f)
                    }
                )
        }
    }

    fun setProductDiscounts(offerTagTitle: String, discounts: List<String>) {
        // The discount label is hidden for an empty list. Only the first entry is shown. For
        // example, ["2 for 1", "10% off"] displays "2 for 1" together with offerTagTitle.
        val visibilityProductDiscounts = if (discounts.isEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        findViewById<TakeawayTextView>(R.id.productDiscount).visibility = visibilityProductDiscounts
        discounts.firstOrNull()?.let { discountText ->
            findViewById<TakeawayTextView>(R.id.productDiscount).setDiscountText(offerTagTitle, discountText)
        }
    }

    fun setGroceryProductState(productAvailability: ProductAvailability) {
        // The card is enabled in every availability state, including out of stock.
        isEnabled = true
        when (productAvailability) {
            ProductAvailability.AVAILABLE_TO_ORDER -> {
                findViewById<AppCompatImageView>(R.id.addProductButton).visibility = VISIBLE
                findViewById<TakeawayTextView>(R.id.productName)
                    .setTextColor(ContextCompat.getColor(context, R.color.spruce))
                findViewById<TakeawayTextView>(R.id.productInfo)
                    .setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
                findViewById<TakeawayTextView>(R.id.productPrice)
                    .setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange))
                // The count text is coloured blue and cleared, and both stepper buttons are shown.
                // The selector container's visibility is left as it was.
                stepperProductCount.setTextColor(ContextCompat.getColor(context, R.color.blue))
                stepperProductCount.text = ""
                stepperDecreaseButton.visibility = VISIBLE
                stepperAddButton.visibility = VISIBLE
                findViewById<AppCompatImageView>(R.id.productImage).colorFilter = null
            }

            // An out-of-stock product keeps its quantity selector container visible but shows only
            // the greyed count. The add, increase and decrease buttons are hidden, the texts turn
            // brown-grey and the image is desaturated.
            ProductAvailability.OUT_OF_STOCK -> {
                ContextCompat.getColor(context, R.color.brown_grey).let { brownGreyColor ->
                    findViewById<AppCompatImageView>(R.id.addProductButton).visibility = GONE
                    findViewById<TakeawayTextView>(R.id.productName).setTextColor(brownGreyColor)
                    findViewById<TakeawayTextView>(R.id.productInfo).setTextColor(brownGreyColor)
                    findViewById<TakeawayTextView>(R.id.productPrice).setTextColor(brownGreyColor)
                    productQuantitySelectorContainer.visibility = VISIBLE
                    stepperAddButton.visibility = GONE
                    stepperDecreaseButton.visibility = GONE
                    stepperProductCount.visibility = VISIBLE
                    stepperProductCount.setTextColor(brownGreyColor)
                }
                findViewById<AppCompatImageView>(R.id.productImage).colorFilter =
                    ColorMatrixColorFilter(
                        ColorMatrix().apply {
                            setSaturation(0f)
                        }
                    )
            }

            // In this state the add button and the whole selector are hidden and the count is
            // cleared. Text colours are left unchanged, and any greyscale filter is removed.
            ProductAvailability.NOT_AVAILABLE_TO_ORDER -> {
                findViewById<AppCompatImageView>(R.id.addProductButton).visibility = GONE
                productQuantitySelectorContainer.visibility = GONE
                stepperProductCount.text = ""
                findViewById<AppCompatImageView>(R.id.productImage).colorFilter = null
            }
        }
    }

    // Product Availability
    enum class ProductAvailability {
        /**
         * There are three states, and each branch of setGroceryProductState handles exactly one of
         * them.
         */
        AVAILABLE_TO_ORDER, OUT_OF_STOCK, NOT_AVAILABLE_TO_ORDER
    }

    /**
     * These getters call findViewById on every access, so the view is found again each time they
     * are read.
     */
    val stepperAddButton: AppCompatImageView
        get() = findViewById(R.id.groceryProductCountIncrease)

    val stepperDecreaseButton: AppCompatImageView
        get() = findViewById(R.id.groceryProductCountDecrease)

    val stepperProductCount: TakeawayTextView
        get() = findViewById(R.id.groceryProductCount)

    val ageRestrictionTextView: TakeawayTextView
        get() = findViewById(R.id.productAgeRestriction)

    private val productQuantitySelectorContainer: LinearLayout
        get() = findViewById(R.id.groceryProductQuantitySelector)

    val addButton: AppCompatImageView
        get() = findViewById(R.id.addProductButton)
}
