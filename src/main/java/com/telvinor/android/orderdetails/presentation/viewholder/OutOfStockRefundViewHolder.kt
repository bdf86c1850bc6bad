/*
 * Binds an out-of-stock refund card: a reason title, a list of refunded products built as one
 * inflated row per item, a total label and amount, and a refund summary. Only the Card subtype
 * fills views. Any other OutOfStockRefund leaves the holder as it was.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsRefundBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptProductDetailBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

/**
 * ViewHolder for out of stock refund items.
 */
internal class OutOfStockRefundViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The binding is typed loosely, so when the item is a Card the holder must have been built
     * with an ItemOrderDetailsRefundBinding, or the cast throws.
     */
    fun bind(item: ListItemUiModel.OutOfStockRefund) {
        if (item is ListItemUiModel.OutOfStockRefund.Card) {
            with(binding as ItemOrderDetailsRefundBinding) {
                with(item) {
                    refundReasonTextView.text = title
                    addItems(itemsListLayout, items)
                    totalLabelTextView.text = totalLabel
                    totalAmountTextView.text = totalAmount
                    refundSummaryTextView.text = refundSummary
                }
            }
        }
    }

    /**
     * Old rows are cleared first so a recycled holder does not stack rows. For example, binding
     * three items after two leaves exactly three rows.
     */
    private fun addItems(parent: ViewGroup, items: List<ReceiptItemUiModel>) {
        parent.removeAllViews()
        items.forEach { item ->
            val binding = ItemReceiptProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            with(binding) {
                itemQuantityTextView.text = item.quantity.toString()
                itemNameTextView.text = item.name
                itemPriceTextView.text = item.price
                // Sides and notes that are null or blank are hidden instead of showing an empty
                // line.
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
