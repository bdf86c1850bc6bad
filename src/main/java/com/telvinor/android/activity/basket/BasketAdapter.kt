package com.telvinor.android.activity.basket

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.activity.basket.BasketListItemUiModel.Info
import com.telvinor.android.activity.basket.BasketListItemUiModel.Product

val basketDiffUtil: DiffUtil.ItemCallback<BasketListItemUiModel> =
    object : DiffUtil.ItemCallback<BasketListItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: BasketListItemUiModel,
            newItem: BasketListItemUiModel
        ): Boolean =
            if (oldItem is Product && newItem is Product) {
                oldItem.id == newItem.id
            } else if (oldItem is Info && newItem is Info) {
                oldItem.title == newItem.title
            } else {
                newItem.javaClass.canonicalName == oldItem.javaClass.canonicalName
            }

        /* Only products are compared by content; any other item is always reported as changed */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: BasketListItemUiModel,
            newItem: BasketListItemUiModel
        ): Boolean =
            if (oldItem is Product && newItem is Product) {
                oldItem.id == newItem.id &&
                    oldItem.title == newItem.title &&
                    oldItem.note == newItem.note &&
                    oldItem.quantity == newItem.quantity &&
                    oldItem.priceString == newItem.priceString
            } else {
                false
            }
    }
