/*
 * Tells ListAdapter which product information rows stand for the same entry and whether their
 * shown data changed, so only changed rows are rebound. Items of different subtypes are never
 * treated as the same item, and contents are compared with the model's equals.
 */
package com.telvinor.android.productdetails.view

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.Disclaimer
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.InfoSection
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.VerifiedInfoSection

internal class ProductInfoDiffCallback : DiffUtil.ItemCallback<GroceryDetailsListItemUiModel>() {
    override fun areItemsTheSame(
        oldItem: GroceryDetailsListItemUiModel,
        newItem: GroceryDetailsListItemUiModel
    ): Boolean {
        return when {
            oldItem is InfoSection && newItem is InfoSection ->
                oldItem.title == newItem.title || oldItem.description == newItem.description
            // Because && binds tighter than ||, a verified section matches if the titles are
            // equal, or if both description and verifiedClaim are equal. For example, the same
            // title with a new claim still counts as the same item, and areContentsTheSame then
            // reports the change.
            oldItem is VerifiedInfoSection && newItem is VerifiedInfoSection ->
                oldItem.title == newItem.title ||
                    oldItem.description == newItem.description && oldItem.verifiedClaim == newItem.verifiedClaim
            oldItem is Disclaimer && newItem is Disclaimer -> oldItem.description == newItem.description
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: GroceryDetailsListItemUiModel,
        newItem: GroceryDetailsListItemUiModel
    ) = oldItem == newItem
}
