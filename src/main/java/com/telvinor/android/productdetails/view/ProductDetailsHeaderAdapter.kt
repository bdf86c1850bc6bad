/*
 * Shows at most one product summary row, holding a single nullable ProductDetailsUiModel that
 * setProductDetails replaces. Until the first call the adapter reports zero items; after it,
 * exactly one row bound through ProductDetailsHeaderViewHolder.
 */
package com.telvinor.android.productdetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.productdetails.databinding.RowProductDetailsListHeaderBinding
import com.telvinor.android.productdetails.uimodel.ProductDetailsUiModel

class ProductDetailsHeaderAdapter(private val onImageClicked: (imageUrl: String) -> Unit) :
    RecyclerView.Adapter<ProductDetailsHeaderViewHolder>() {

    private var header: ProductDetailsUiModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailsHeaderViewHolder {
        return ProductDetailsHeaderViewHolder(
            RowProductDetailsListHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductDetailsHeaderViewHolder, position: Int) {
        header?.let { productDetailsUiModel ->
            holder.bind(productDetailsUiModel)
            holder.setOnImageClickListener {
                // Taps on the image do nothing when the model has no image URL.
                productDetailsUiModel.productImageUrl?.let {
                    onImageClicked(it)
                }
            }
        }
    }

    override fun getItemCount() = if (header != null) 1 else 0

    fun setProductDetails(details: ProductDetailsUiModel) {
        header = details
        // A full refresh covers the case where the single row goes from absent to present.
        notifyDataSetChanged()
    }
}
