/*
 * Binds a pickup info row by forwarding the title, the formatted address and the map-button label
 * to the pickup info view.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPickupInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * ViewHolder for takeout info items.
 */
internal class PickUpInfoViewHolder(
    private val binding: ItemOrderDetailsPickupInfoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.PickUpInfo) {
        binding.orderPickupInfoView.apply {
            setTitle(item.pickupInfoTitle)
            setPickupAddress(item.formattedAddress)
            setOpenMapTitle(item.openMapTitle)
            // The lambda captures this bind's item, so each tap runs the map action of the item
            // from the most recent bind.
            setOpenMapButtonListener {
                item.openMapButtonListener.invoke()
            }
        }
    }
}
