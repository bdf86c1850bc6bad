/*
 * Lets DiffUtil match discount cards between an old and a new carousel list: it first decides
 * identity from title and order mode, then uses full equality to decide whether a matched card
 * needs rebinding.
 */
package com.telvinor.android.menu.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.menu.uimodel.DiscountCarouselItemUiModel

/**
 * Discount cards are the same card when title and order mode match.
 */
internal val carouselDiffCallback = object : DiffUtil.ItemCallback<DiscountCarouselItemUiModel>() {
    // Two cards with the same title but different order modes count as different items.
    override fun areItemsTheSame(oldItem: DiscountCarouselItemUiModel, newItem: DiscountCarouselItemUiModel): Boolean =
        oldItem.title == newItem.title && oldItem.orderMode == newItem.orderMode

    // Uses the model's equals; false for a matched item means the card is bound again with the new
    // values.
    override fun areContentsTheSame(oldItem: DiscountCarouselItemUiModel, newItem: DiscountCarouselItemUiModel): Boolean =
        oldItem == newItem
}
