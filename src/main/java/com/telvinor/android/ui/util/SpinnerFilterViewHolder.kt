/*
 * Holds a spinner filter row; component1 lets callers destructure it, as in val (spinner) =
 * holder.
 */
package com.telvinor.android.ui.util

import androidx.appcompat.widget.AppCompatSpinner
import com.telvinor.android.ui.databinding.FilterSpinnerBinding

internal class SpinnerFilterViewHolder(private val binding: FilterSpinnerBinding) : FilterViewHolder(binding.root) {
    operator fun component1(): AppCompatSpinner {
        return binding.filterSpinner
    }
}
