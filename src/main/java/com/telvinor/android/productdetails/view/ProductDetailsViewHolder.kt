/*
 * Holds the two row holders used by ProductAdditionsAdapter, one for section titles and one for
 * additions. Because the class is sealed, the adapter's when over holder types needs no else
 * branch. Each holder keeps its own typed binding, while the base class only hands the root view
 * to RecyclerView.
 */
package com.telvinor.android.productdetails.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.productdetails.databinding.RowProductDetailsAdditionBinding
import com.telvinor.android.productdetails.databinding.RowProductDetailsHeaderBinding
import com.telvinor.android.productdetails.uimodel.ProductDetailsListItemUiModel
import com.telvinor.android.ui.widget.setTextOrHide
import com.telvinor.android.ui.widget.setVisibleElseGone

sealed class ProductDetailsViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class Header(private val binding: RowProductDetailsHeaderBinding) :
        ProductDetailsViewHolder(binding) {

        fun bind(item: ProductDetailsListItemUiModel.Header) {
            // The header layout's root view is itself the text view, so the title goes straight
            // onto it.
            binding.root.setText(item.title)
        }
    }

    class Addition(private val binding: RowProductDetailsAdditionBinding) :
        ProductDetailsViewHolder(binding) {

        fun bind(item: ProductDetailsListItemUiModel.Addition) {
            // A mandatory addition shows the radio button and hides the checkbox, an optional one
            // the reverse; both get isChecked set below, so whichever is visible reflects
            // isSelected.
            binding.productAdditionCheckbox.setVisibleElseGone(item.mandatory.not())
            binding.productAdditionRadioButton.setVisibleElseGone(item.mandatory)
            binding.productAdditionName.setText(item.title)
            binding.productAdditionPrice.setTextOrHide(item.price)
            binding.productAdditionCheckbox.isChecked = item.isSelected
            binding.productAdditionRadioButton.isChecked = item.isSelected
            binding.productAdditionAdditionalInfo.setTextOrHide(item.extraInfo)
            binding.additionAgeRestriction.setTextOrHide(item.ageRestriction)
        }

        fun setOnClickListener(listener: () -> Unit) {
            binding.root.setOnClickListener {
                listener()
            }
        }

        fun setOnFoodInfoClickListener(listener: () -> Unit) {
            binding.productAdditionFoodInformationButton.setOnClickListener {
                listener()
            }
        }
    }
}
