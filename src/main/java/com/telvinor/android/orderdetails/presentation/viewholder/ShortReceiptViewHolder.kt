/*
 * Binds a short receipt card: restaurant name and logo, order number, a list of ordered products
 * without prices, a total, a button that opens the full receipt, and an optional order-again
 * button. The logo loads through Glide when its URL passes isValidUrl and is cleared otherwise.
 * Taps on the logo go to the callback given to the constructor. Product rows are rebuilt from
 * scratch on each bind.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptProductDetailBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

/**
 * onRestaurantLogoClicked defaults to an empty lambda, so logo taps do nothing unless a callback
 * is passed in.
 */
internal class ShortReceiptViewHolder(
    private val binding: ViewBinding,
    private val onRestaurantLogoClicked: () -> Unit = {},
) : RecyclerView.ViewHolder(binding.root) {

    // Only the Card subtype is bound, and its binding must then be an
    // ItemOrderDetailsShortReceiptBinding or the cast throws.
    @SuppressWarnings("NestedBlockDepth")
    fun bind(item: ListItemUiModel.ShortReceipt) {
        if (item is ListItemUiModel.ShortReceipt.Card) {
            with(binding as ItemOrderDetailsShortReceiptBinding) {
                with(item) {
                    restaurantNameTextView.text = restaurantName
                    restaurantLogoImageView.setupRestaurantLogo(item)
                    orderNumberTextView.text = orderNumber
                    addItems(itemsListLayout, items)
                    totalLabelTextView.text = totalLabel
                    totalAmountTextView.text = totalAmount
                    openFullReceiptButton.run {
                        text = actionTitle
                        setOnClickListener {
                            action.invoke()
                        }
                    }
                    // With no order-again data the button is hidden. With data it is shown again,
                    // so a recycled holder does not keep it hidden.
                    orderAgain?.apply {
                        orderAgainButton.run {
                            visibility = View.VISIBLE
                            text = title
                            setOnClickListener {
                                action.invoke()
                            }
                        }
                    } ?: run {
                        orderAgainButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Glide.with(binding.root) ties the image load to the lifecycle of the row's view.
    private fun ImageView.setupRestaurantLogo(item: ListItemUiModel.ShortReceipt.Card) {
        val restaurantLogoUrl = item.restaurantLogoUrl.takeIf { it.isValidUrl() }
        val request = restaurantLogoUrl?.let {
            Glide.with(binding.root)
                .load(it)
                .into(this)
        }
        // request is null only when the URL is missing or invalid. Clearing the drawable then
        // stops a recycled holder from showing the previous restaurant's logo.
        if (request == null) {
            setImageDrawable(null)
        }
        setOnClickListener { onRestaurantLogoClicked.invoke() }
    }

    // Rows are built as in the refund list, except that the price view is always hidden. Old rows
    // are removed first, so rows never pile up across binds.
    private fun addItems(parent: ViewGroup, items: List<ReceiptItemUiModel>) {
        parent.removeAllViews()
        items.forEach { item ->
            val binding = ItemReceiptProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            with(binding) {
                itemQuantityTextView.text = item.quantity.toString()
                itemNameTextView.text = item.name
                itemPriceTextView.visibility = View.GONE
                // Null or blank sides and notes are hidden, so no empty lines appear.
                if (item.additions.isNullOrBlank()) {
                    itemSidesTextView.visibility = View.GONE
                } else {
                    itemSidesTextView.text = item.additions
                }
                if (item.note.isNullOrBlank()) {
                    itemNoteTextView.visibility = View.GONE
                } else {
                    itemNoteTextView.text = item.note
                }
            }
            parent.addView(binding.root)
        }
    }
}
