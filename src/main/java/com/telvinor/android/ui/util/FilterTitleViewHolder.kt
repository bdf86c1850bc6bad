/*
 * Holds a filter header row whose root view is the title TextView itself.
 */
package com.telvinor.android.ui.util

import android.widget.TextView
import com.telvinor.android.ui.databinding.FilterHeaderBinding

class FilterTitleViewHolder(
    private val binding: FilterHeaderBinding
) : FilterViewHolder(binding.root) {

    operator fun component1(): TextView = binding.root as TextView
}
