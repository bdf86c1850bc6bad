/*
 * Shows a product's information rows in a RecyclerView list, using one of three row layouts per
 * item. getItemViewType maps each item's subtype to an integer, onCreateViewHolder turns that
 * integer into the matching binding and holder, and onBindViewHolder hands the item to that
 * holder. The feature check and the two click callbacks given to the constructor are passed
 * unchanged into every disclaimer row's bind. Beyond those, the adapter keeps no state except the
 * list that ListAdapter diffs with ProductInfoDiffCallback.
 */
package com.telvinor.android.productdetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled
import com.telvinor.android.productdetails.databinding.RowProductInfoBinding
import com.telvinor.android.productdetails.databinding.RowProductInfoDisclaimerBinding
import com.telvinor.android.productdetails.databinding.RowProductVerifiedInfoBinding
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.Disclaimer
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.InfoSection
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel.VerifiedInfoSection

internal class ProductInfoAdapter(
    private val isDsaContentReportEnabled: IsDsaContentReportEnabled,
    private val onDisclaimerContactClicked: (String) -> Unit,
    private val onDsaContentReportClicked: () -> Unit
) : ListAdapter<GroceryDetailsListItemUiModel, ProductInfoViewHolder>(ProductInfoDiffCallback()) {

    /**
     * The when has no else branch, so as an expression it must cover every subtype of the item
     * model. A new subtype therefore needs its own constant here and a case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is InfoSection -> VIEW_TYPE_INFO
            is VerifiedInfoSection -> VIEW_TYPE_VERIFIED_INFO
            is Disclaimer -> VIEW_TYPE_DISCLAIMER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInfoViewHolder {
        // Only the three constants come out of getItemViewType; any other value reaches error(),
        // which throws IllegalStateException.
        return when (viewType) {
            VIEW_TYPE_INFO -> {
                val binding = RowProductInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductInfoViewHolder.Info(binding)
            }
            VIEW_TYPE_VERIFIED_INFO -> {
                val binding = RowProductVerifiedInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductInfoViewHolder.VerifiedInfo(binding)
            }
            VIEW_TYPE_DISCLAIMER -> {
                val binding = RowProductInfoDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductInfoViewHolder.Disclaimer(binding)
            }
            else -> error("unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: ProductInfoViewHolder, position: Int) {
        // Each item is cast with as? to the type its holder expects; on a mismatch the cast gives
        // null and bind is skipped for that position.
        when (holder) {
            is ProductInfoViewHolder.Info -> (getItem(position) as? InfoSection)?.also { holder.bind(it) }
            is ProductInfoViewHolder.VerifiedInfo -> (getItem(position) as? VerifiedInfoSection)?.also {
                holder.bind(it)
            }
            is ProductInfoViewHolder.Disclaimer -> (getItem(position) as? Disclaimer)?.also {
                holder.bind(
                    item = it,
                    isDsaContentReportEnabled = isDsaContentReportEnabled,
                    onDisclaimerContactClicked = onDisclaimerContactClicked,
                    onDsaContentReportClicked = onDsaContentReportClicked
                )
            }
        }
    }

    companion object {
        /**
         * The values only have to be distinct from each other, since they are the link between
         * getItemViewType and onCreateViewHolder.
         */
        const val VIEW_TYPE_INFO = 0
        const val VIEW_TYPE_VERIFIED_INFO = 1
        const val VIEW_TYPE_DISCLAIMER = 2
    }
}
