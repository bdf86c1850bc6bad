/*
 * Lets a radio filter row be destructured into its radio button, label and counter views, in that
 * order.
 */
package com.telvinor.android.ui.util

import androidx.appcompat.widget.AppCompatRadioButton
import com.telvinor.android.ui.databinding.FilterRadioBinding
import com.telvinor.android.ui.widget.TakeawayTextView

internal class RadioFilterViewHolder(private val binding: FilterRadioBinding) :
    FilterViewHolder(binding.root) {
    /**
     * Component order fixes destructuring order: (radio, label, counter).
     */
    operator fun component1(): AppCompatRadioButton {
        return binding.filterRadio
    }

    operator fun component2(): TakeawayTextView {
        return binding.filterRadioLabel
    }

    operator fun component3(): TakeawayTextView {
        return binding.filterRadioCounter
    }
}
