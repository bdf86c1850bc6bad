/*
 * Card for a dish search result, whose binding is inflated and attached to this frame at
 * construction. Each property setter stores its value and pushes it straight to the matching view.
 * The dish image is loaded through Glide with a placeholder, and onViewRecycled clears that Glide
 * request from the image view.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.DishSearchCardBinding

class DishSearchCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Wraps the total in parentheses, so "120" becomes "(120)".
     */
    private val totalRatingsFormat = "(%s)"

    private var binding = DishSearchCardBinding.inflate(LayoutInflater.from(context), this, true)

    var dishName: String? = null
        set(value) {
            field = value

            binding.dishName.text = dishName
        }

    var restaurantName: String? = null
        set(value) {
            field = value

            binding.restaurantName.text = restaurantName
        }

    var dishImage: String? = null
        set(value) {
            field = value

            Glide.with(context).load(value).placeholder(R.drawable.ic_restaurant_placeholder_inset)
                .into(binding.dishImage)
        }

    var rating: String? = null
        set(value) {
            field = value

            binding.rating.text = value
        }

    var totalRatings: String? = null
        set(value) {
            field = value

            // Container visibility follows whether a total is given. A null total skips the text
            // update, so the old count stays in the view.
            binding.ratingContainer.setVisibleElseGone(value != null)

            if (value != null) {
                binding.totalRatings.text = String.format(totalRatingsFormat, value)
            }
        }

    var price: String? = null
        set(value) {
            field = value

            binding.price.text = value
        }

    /**
     * Forwards all arguments unchanged to the additionalInfo view's own setAdditionalInfo.
     */
    fun setAdditionalInfo(detailIndex: Int, text: String? = null, @DrawableRes iconRes: Int? = null, redColor: Boolean = false, greenColor: Boolean = false) {
        binding.additionalInfo.setAdditionalInfo(detailIndex, text, iconRes, redColor, greenColor)
    }

    fun clearAdditionalInfo() {
        // Hides each direct child of additionalInfo but leaves their text and icons as they were.
        binding.additionalInfo.children.forEach { view ->
            view.visibility = View.GONE
        }
    }

    fun onViewRecycled() {
        // Clears through the application context's Glide instance.
        Glide.with(context.applicationContext).clear(binding.dishImage)
    }
}
