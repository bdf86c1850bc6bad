/*
 * Shows category names as a horizontal bar with one selected position, and passes the tapped
 * position and name to the click callback.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.ui.databinding.RowHorizontalBarItemBinding

class CategoryAdapter(
        private val onClick: (Int, String) -> Unit
) : ListAdapter<String, CategoryViewHolder>(diffUtil) {

    /**
     * Setting this rebinds both the old and the new row, so only the new one shows as selected.
     * Setting the same value rebinds that row twice.
     */
    var selectedCategoryPosition = 0
        set(value) {
            val previousPosition = field
            field = value
            notifyItemChanged(previousPosition)
            notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(RowHorizontalBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        horizontalBarItemText.text = item
        root.isSelected = selectedCategoryPosition == position

        // The listener captures the position at bind time, so it reports that index until the row
        // is bound again.
        root.setOnClickListener { onClick(position, item) }
    }
}

/**
 * Items are identified by their text alone, so two equal names count as the same item to the diff.
 */
private val diffUtil = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
