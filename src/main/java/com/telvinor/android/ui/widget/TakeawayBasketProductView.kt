/*
 * Binds one basket line item by inflating the product row layout and exposing setters that push
 * name, price, quantity, additions, note and restriction flags into its child views. The quantity
 * buttons and the note button forward taps to lambdas supplied by the caller, and each call
 * replaces the previous lambda. The additions text is an expandable view. Taps on the title or on
 * the text itself expand it, and callers can set its expanded state and observe changes through
 * its listener.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.basket_product_item.view.*

class TakeawayBasketProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.basket_product_item, this)
        // Both the title and the additions text open the additions; neither tap collapses them.
        findViewById<TakeawayTextView>(R.id.basketItemTitle).setOnClickListener {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(true)
        }
        findViewById<ExpandableTextView>(R.id.basketItemAdditions).setOnClickListener {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(true)
        }
    }

    fun setProductQuantityIncrementButtonClickListener(listener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.basketItemIncrementButton).setOnClickListener { listener() }
    }

    fun setProductQuantityDecrementButtonClickListener(listener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.basketItemDecrementButton).setOnClickListener { listener() }
    }

    // Builds spoken descriptions from localized templates by replacing $product, $old and $new.
    // For quantity 3 the increment button gets old 3 and new 4, and the decrement button gets old
    // 3 and new 2. At quantity 1 the decrement button uses the change-to-zero template, which
    // fills only $product.
    fun setProductQuantity(quantity: Int) {
        basketItemQuantity.text = quantity.toString()
        // The product placeholder takes a generic localized label, not the name given to
        // setProductName.
        val productName = TextProviderImpl.get(T.accessibility.basket.product)
        basketItemIncrementButton.contentDescription = TextProviderImpl.get(T.accessibility.basket.increase_product_quantity)
            .replace("\$product", productName)
            .replace("\$old", quantity.toString())
            .replace("\$new", (quantity + 1).toString())
        basketItemDecrementButton.contentDescription = if (quantity == 1) {
            TextProviderImpl.get(T.accessibility.basket.change_product_quantity_to_zero)
                .replace("\$product", productName)
        } else {
            TextProviderImpl.get(T.accessibility.basket.decrease_product_quantity)
                .replace("\$product", productName)
                .replace("\$old", quantity.toString())
                .replace("\$new", (quantity - 1).toString())
        }
    }

    fun setProductName(name: String) {
        basketItemTitle.text = name
    }

    fun setProductPrice(priceText: String) {
        basketItemPrice.text = priceText
    }

    fun setProductAdditions(productAdditions: Spanned?) {
        basketItemAdditions.setText(productAdditions)
    }

    // These calls pass false, while the tap handlers in init pass true to expand.
    fun setProductAdditionsExpanded(expanded: Boolean) {
        if (expanded)
            basketItemAdditions.expand(false)
        else
            basketItemAdditions.collapse(false)
    }

    fun setProductAdditionsExpandedListener(listener: (Boolean) -> Unit) {
        basketItemAdditions.onExpandedChangedListener = listener
    }

    fun setNoteButtonText(buttonText: String) {
        basketItemNoteButton.text = buttonText
    }

    fun setNoteButtonVisibility(visibility: Int) {
        basketItemNoteButton.visibility = visibility
    }

    fun setNoteVisibility(visibility: Int) {
        basketItemNote.visibility = visibility
    }

    fun setNoteButtonClickListener(listener: () -> Unit) {
        basketItemNoteButton.setOnClickListener { listener() }
    }

    // Blank or whitespace-only notes are passed on as null, the same as a missing note.
    fun setNote(note: String?) {
        basketItemNote.setTextOrHide(if (note.isNullOrBlank()) {
            null
        } else {
            note
        })
    }

    fun setIsXfm(xfm: Boolean) {
        basketItemXfmIcon.visibility = if (xfm) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // The time-restriction indicator is shown when the flag is true and removed from layout
    // otherwise.
    fun setHasTimeRestriction(isUnavailable: Boolean) {
        basketItemTimeRestriction.visibility = if (isUnavailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setAgeRestrictionLabel(label: String?) {
        basketItemAgeRestriction.setTextOrHide(label)
    }
}
