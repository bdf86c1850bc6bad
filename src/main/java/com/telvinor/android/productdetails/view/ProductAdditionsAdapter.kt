/*
 * Feeds a RecyclerView with a mixed list of section headers and selectable additions, diffed by
 * ProductAdditionsDiffCallback. getItemViewType maps each item's subtype to an integer,
 * onCreateViewHolder turns that integer back into the matching holder, and onBindViewHolder checks
 * both holder and item types before binding. Clicks leave through the two constructor lambdas: one
 * receives the tapped addition, the other an AdditivesAllergensInfo built from it.
 */
package com.telvinor.android.productdetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo
import com.telvinor.android.productdetails.databinding.RowProductDetailsAdditionBinding
import com.telvinor.android.productdetails.databinding.RowProductDetailsHeaderBinding
import com.telvinor.android.productdetails.uimodel.ProductDetailsListItemUiModel

class ProductAdditionsAdapter(
    private val onAdditionClicked: (ProductDetailsListItemUiModel.Addition) -> Unit,
    private val onFoodInfoClicked: (additionalInfo: AdditivesAllergensInfo) -> Unit
) :
    ListAdapter<ProductDetailsListItemUiModel, ProductDetailsViewHolder>(ProductAdditionsDiffCallback()){

    /**
     * The when has no else branch, so it must cover every subtype of
     * ProductDetailsListItemUiModel; adding a subtype needs a view type here and a holder below.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProductDetailsListItemUiModel.Header -> VIEW_TYPE_HEADER
        is ProductDetailsListItemUiModel.Addition -> VIEW_TYPE_ADDITION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailsViewHolder {
        // Only the two constants returned by getItemViewType are accepted; any other value throws
        // IllegalStateException through error.
        return when (viewType) {
            VIEW_TYPE_HEADER -> ProductDetailsViewHolder.Header(
                RowProductDetailsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_ADDITION -> ProductDetailsViewHolder.Addition(
                RowProductDetailsAdditionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> error("unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: ProductDetailsViewHolder, position: Int) {
        when (holder) {
            is ProductDetailsViewHolder.Header -> {
                // Both the holder type and the item type are checked, so a mismatched pair is left
                // unbound instead of failing on a cast.
                val item = getItem(position)
                if (item is ProductDetailsListItemUiModel.Header) {
                    holder.bind(item)
                }
            }
            is ProductDetailsViewHolder.Addition -> {
                val item = getItem(position)
                if (item is ProductDetailsListItemUiModel.Addition) {
                    holder.bind(item)
                    // Listeners are set again on every bind, so a recycled holder reports the item
                    // now at its position, not the one it showed before.
                    holder.setOnClickListener { onAdditionClicked(item) }
                    holder.setOnFoodInfoClickListener {
                        // The info carries the item's id, title, nutrition facts and size flag,
                        // with the remaining arguments fixed to null, null and false.
                        onFoodInfoClicked(
                            AdditivesAllergensInfo(
                                item.id,
                                item.title,
                                null,
                                null,
                                item.nutritionFacts,
                                item.isProductSize,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ADDITION = 1
    }
}
