/*
 * Exposes a filter row's checkbox, label and counter as destructuring components, so an adapter
 * can write val (box, label, count) = holder.
 */
package com.telvinor.android.ui.util

import androidx.appcompat.widget.AppCompatCheckBox
import com.telvinor.android.ui.databinding.FilterCheckboxBinding
import com.telvinor.android.ui.widget.TakeawayTextView

class CheckboxFilterViewHolder(
    private val binding: FilterCheckboxBinding
) : FilterViewHolder(binding.root) {

    operator fun component1(): AppCompatCheckBox = binding.filterCheckbox
    operator fun component2(): TakeawayTextView = binding.filterCheckboxLabel
    operator fun component3(): TakeawayTextView = binding.filterCheckboxCounter
}
