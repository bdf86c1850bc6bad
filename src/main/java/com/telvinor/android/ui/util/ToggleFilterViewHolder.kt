/*
 * Lets a switch filter row be destructured as (label, switch), giving the row's label text view
 * and its material switch.
 */
package com.telvinor.android.ui.util

import com.google.android.material.switchmaterial.SwitchMaterial
import com.telvinor.android.ui.databinding.FilterSwitchBinding
import com.telvinor.android.ui.widget.TakeawayTextView

internal class ToggleFilterViewHolder(private val binding: FilterSwitchBinding) : FilterViewHolder(binding.root) {
    operator fun component1(): TakeawayTextView {
        return binding.filterToggleLabel
    }

    operator fun component2(): SwitchMaterial {
        return binding.filterToggle
    }
}
