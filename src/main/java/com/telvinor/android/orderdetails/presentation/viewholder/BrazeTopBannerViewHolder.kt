/*
 * Wraps a top banner row in the list and exposes its container view's id, read once from the
 * binding when constructed.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsBrazeTopBannerBinding

class BrazeTopBannerViewHolder(binding: ItemOrderDetailsBrazeTopBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    val containerId: Int = binding.itemOrderDetailsBrazeTopBannerContainer.id
}
