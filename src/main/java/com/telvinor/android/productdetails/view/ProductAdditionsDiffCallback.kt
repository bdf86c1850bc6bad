/*
 * Tells ListAdapter when an old and a new list item are the same entry, and when that entry must
 * be rebound.
 */
package com.telvinor.android.productdetails.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.productdetails.uimodel.ProductDetailsListItemUiModel

class ProductAdditionsDiffCallback : DiffUtil.ItemCallback<ProductDetailsListItemUiModel>() {

    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: ProductDetailsListItemUiModel, newItem: ProductDetailsListItemUiModel): Boolean {
        return if (oldItem is ProductDetailsListItemUiModel.Addition && newItem is ProductDetailsListItemUiModel.Addition) {
            // Additions match on id or on title alone, so two additions with different ids but
            // equal titles count as the same entry; headers match on title, and a header never
            // matches an addition.
            oldItem.id == newItem.id || oldItem.title == newItem.title
        } else if (oldItem is ProductDetailsListItemUiModel.Header && newItem is ProductDetailsListItemUiModel.Header) {
            oldItem.title == newItem.title
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: ProductDetailsListItemUiModel, newItem: ProductDetailsListItemUiModel): Boolean {
        // Any difference that equals detects on the model triggers a rebind of that row.
        return oldItem == newItem
    }
}
