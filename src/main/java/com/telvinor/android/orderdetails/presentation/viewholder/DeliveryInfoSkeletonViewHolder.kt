/*
 * Wraps a delivery info placeholder row; it keeps no fields and has no bind method, so it only
 * shows the given layout.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoSkeletonBinding

class DeliveryInfoSkeletonViewHolder(binding: ItemOrderDetailsDeliveryInfoSkeletonBinding) : RecyclerView.ViewHolder(binding.root)
