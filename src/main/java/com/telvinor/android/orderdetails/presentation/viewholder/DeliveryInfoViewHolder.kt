/*
 * Fills the delivery info view with a title, an address and an optional note. The address text is
 * the item's formatted address, followed by the address detail lines in italics when there are
 * any. The note text is a bold title, a line break and the note body. When the note is null or
 * blank, the notes area is hidden.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

class DeliveryInfoViewHolder(private val binding: ItemOrderDetailsDeliveryInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.DeliveryInfo) {
        with(binding.orderDeliveryInfoView) {
            title = item.deliveryInfoTitle

            // Each detail gets a trailing newline and trim drops the last one, so ["Floor 2",
            // "Door B"] becomes "Floor 2\nDoor B". An empty list gives "". This local is separate
            // from item.formattedAddress, which is used below.
            val formattedAddress = buildString {
                item.addressDetails.forEach { append("$it\n") }
            }.trim()

            deliveryAddress = (
                SpannableStringBuilder().append(item.formattedAddress).apply {
                    if (formattedAddress.isNotBlank()) {
                        append("\n").apply {
                            // Arguments are evaluated left to right, so the start is the length
                            // just after the newline and the end is the length after the details
                            // are appended. Only the detail lines are italic.
                            setSpan(StyleSpan(Typeface.ITALIC), length, append(formattedAddress).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            )
            if (item.deliveryNote.isNullOrBlank()) {
                hideNotes()
            } else {
                deliveryNotes = (
                    SpannableStringBuilder()
                        .apply {
                            // length is read as 0 before the title is appended, so bold covers
                            // exactly the title. Because the span's end is exclusive, the newline
                            // and note appended afterwards stay regular.
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                length,
                                append(item.deliveryNotesTitle).length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        .append("\n")
                        .append(item.deliveryNote)
                )
            }
        }
    }
}
