/*
 * Holds a filter reset row whose root view is the button, which destructuring returns.
 */
package com.telvinor.android.ui.util

import android.widget.Button
import com.telvinor.android.ui.databinding.FilterResetButtonBinding

class FilterResetButtonViewHolder(
    private val binding: FilterResetButtonBinding
) : FilterViewHolder(binding.root) {

    operator fun component1(): Button = binding.root as Button
}
