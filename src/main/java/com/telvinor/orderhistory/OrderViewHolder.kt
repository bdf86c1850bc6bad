package com.telvinor.orderhistory

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder

/**
 * One order history row; the adapter binds it through the row's views.
 */
class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Orders are the same row when their order numbers match.
 */
internal val orderDiffCallback = object : DiffUtil.ItemCallback<HistoryOrder>() {
    /**
     * The same order number means the same row, so a changed order rebinds that row instead of
     * replacing it.
     */
    override fun areItemsTheSame(oldItem: HistoryOrder, newItem: HistoryOrder): Boolean =
        oldItem.orderNumber == newItem.orderNumber

    /**
     * Any difference under HistoryOrder's equals rebinds the row.
     */
    override fun areContentsTheSame(oldItem: HistoryOrder, newItem: HistoryOrder): Boolean =
        oldItem == newItem
}
