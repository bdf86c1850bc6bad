/*
 * Holds a rating filter row; component1 lets callers destructure it, as in val (ratingBar) =
 * holder.
 */
package com.telvinor.android.ui.util

import com.telvinor.android.ui.databinding.FilterRatingBinding
import com.telvinor.android.ui.widget.TakeawayRatingBar

internal class RatingFilterViewHolder(private val binding: FilterRatingBinding) : FilterViewHolder(binding.root) {
    operator fun component1(): TakeawayRatingBar {
        return binding.filterRatingBar
    }
}
