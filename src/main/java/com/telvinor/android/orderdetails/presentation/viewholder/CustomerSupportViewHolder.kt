/*
 * Wraps the customer support row and exposes its container view's id, read once from the binding
 * when constructed.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsCustomerSupportBinding

class CustomerSupportViewHolder(binding: ItemOrderDetailsCustomerSupportBinding) : RecyclerView.ViewHolder(binding.root) {

    val containerId: Int = binding.customerSupportContainer.id
}
