package com.telvinor.android.activity.content

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.databinding.RowHorizontalBarItemBinding

/**
 * One category chip of the horizontal category bar.
 */
class CategoryViewHolder(val binding: RowHorizontalBarItemBinding) : RecyclerView.ViewHolder(binding.root)
