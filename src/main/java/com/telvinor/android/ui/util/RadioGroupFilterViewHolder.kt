/*
 * Destructures a radio-group filter row into its root view; the cast assumes the layout root is a
 * ViewGroup.
 */
package com.telvinor.android.ui.util

import android.view.ViewGroup
import com.telvinor.android.ui.databinding.FilterRadiogroupBinding

internal class RadioGroupFilterViewHolder(private val binding: FilterRadiogroupBinding) : FilterViewHolder(binding.root) {
    operator fun component1(): ViewGroup {
        return binding.root as ViewGroup
    }
}
