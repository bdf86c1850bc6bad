package com.telvinor.android.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for all the filter view holders
 */
sealed class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
