/*
 * Fills the product summary row: name, price, age restriction, description, food warning, image
 * and a list of discount rows. bind pushes each field of a ProductDetailsUiModel into its view in
 * turn, while the image click listener is set separately by the adapter through
 * setOnImageClickListener.
 */
package com.telvinor.android.productdetails.view

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.telvinor.android.productdetails.databinding.RowProductDetailsListDiscountBinding
import com.telvinor.android.productdetails.databinding.RowProductDetailsListHeaderBinding
import com.telvinor.android.productdetails.uimodel.ProductDetailsUiModel
import com.telvinor.android.ui.util.GlideImageFadeInAnimation
import com.telvinor.android.ui.widget.setDiscountText
import com.telvinor.android.ui.widget.setTextOrHide

class ProductDetailsHeaderViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The constructor accepts any ViewBinding but casts it at once, so passing anything other than
     * RowProductDetailsListHeaderBinding throws ClassCastException when the holder is created.
     */
    private val binding = binding as RowProductDetailsListHeaderBinding

    fun bind(productDetails: ProductDetailsUiModel) {
        setTitle(productDetails.productName)
        setAgeRestriction(productDetails.ageRestriction)
        setDescription(productDetails.productDescription)
        setPrice(productDetails.productPrice)
        setFoodWarning(productDetails.productFoodWarning)
        setImage(productDetails.productImageUrl)
        setDiscounts(productDetails.productDiscounts)
        setOmnibus()
    }

    fun setOnImageClickListener(listener: () -> Unit) {
        binding.productDetailsImage.setOnClickListener {
            listener()
        }
    }

    private fun setTitle(productName: String?) {
        binding.productDetailsTitle.setText(productName)
    }

    private fun setPrice(price: String?) {
        binding.run {
            productDetailsPrice.text = price
        }
    }

    private fun setAgeRestriction(ageRestriction: String?) {
        binding.productDetailsAgeRestriction.setTextOrHide(ageRestriction)
    }

    private fun setDescription(productDescription: String?) {
        binding.run {
            productDetailsDescription.text = productDescription
            productDetailsDescription.setTextOrHide(productDescription)
        }
    }

    private fun setFoodWarning(foodWarningInfo: String?) {
        binding.productFoodWarningInfo.setTextOrHide(foodWarningInfo)
    }

    private fun setImage(imageUrl: String?) {
        // A null URL hides the image view; a non-null one makes it visible again, which matters
        // when a recycled row hid it earlier, and Glide loads the URL with the fade-in listener
        // attached.
        imageUrl?.let {
            binding.productDetailsImage.visibility = View.VISIBLE
            Glide.with(binding.root.context)
                .load(imageUrl)
                .listener(GlideImageFadeInAnimation(binding.productDetailsImage))
                .into(binding.productDetailsImage)
        } ?: run {
            binding.productDetailsImage.visibility = View.GONE
        }
    }

    private fun setDiscounts(discounts: List<ProductDetailsUiModel.Discount>) {
        binding.productDetailsDiscounts.apply {
            // An empty list hides the container. Clearing it before inflating means a rebind
            // replaces the old discount rows rather than adding to them: two discounts bound twice
            // still show two rows.
            visibility = if (discounts.isEmpty()) View.GONE else View.VISIBLE
            removeAllViews()
            discounts.forEach { discount ->
                RowProductDetailsListDiscountBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    this,
                    false
                ).apply {
                    productDetailsDiscountText.setDiscountText(discount.label, discount.description)
                    // Rows are inflated with attachToRoot false, so each one is attached here
                    // exactly once per discount.
                    addView(root)
                }
            }
        }
    }

    /**
     * Leaves the omnibus price and its info icon hidden on every bind, while still setting the
     * strike-through paint flag on the price text.
     */
    private fun setOmnibus() = with(binding) {
        omnibusPrice.apply {
            visibility = View.GONE
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        omnibusInfoIcon.visibility = View.GONE
    }
}
