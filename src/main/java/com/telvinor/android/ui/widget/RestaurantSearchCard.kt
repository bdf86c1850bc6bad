package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.RestaurantSearchCardBinding

/**
 * Search result card; its info labels are delegated to RestaurantAdditionalInfo, so detailIndex
 * here allows only 0 to 3.
 */
class RestaurantSearchCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var binding = RestaurantSearchCardBinding.inflate(LayoutInflater.from(context), this, true)

    private val totalRatingsFormat = "(%s)"

    /*
     * Sets restaurant name in card
     */
    var restaurantName: String? = null
        set(value) {
            field = value
            binding.restaurantName.text = value
        }

    /*
     * Sets restaurant logo image in card
     */
    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_restaurant_placeholder_inset)
                .into(binding.restaurantLogo)
        }

    /*
     * Sets rating value in card
     */
    var rating: String? = null
        set(value) {
            field = value
            binding.rating.text = value
        }

    /*
     * Sets rating count in card
     */
    var totalRatings: String? = null
        set(value) {
            field = value
            // A null count hides the whole rating container, including the rating number; an empty
            // string still shows "()".
            binding.ratingContainer.setVisibleElseGone(value != null)
            if(value != null) {
                // For example "120" is shown as "(120)".
                binding.totalRatings.text = totalRatingsFormat.format(value)
            }
        }

    /*
     * Sets cuisine information text, hides the view when there is none
     */
    fun setCuisines(cuisines: String?) {
        binding.restaurantCuisines.setTextOrHide(cuisines)
    }

    /*
     * Sets additional information
     *
     * @param detailIndex can be between 0-3 (depending on how many detail views are added here)
     * @param text can be any type of String/Text-information
     * @param redColor true if the view should have red color
     * @param greenColor true if the view should have green color
     * @param iconRes resource id of the icon
     */
    fun setAdditionalInfo(
        detailIndex: Int,
        text: String? = null,
        @DrawableRes iconRes: Int? = null,
        redColor: Boolean = false,
        greenColor: Boolean = false
    ) {
        // An index outside 0 to 3 throws IllegalArgumentException from the child view.
        binding.additionalInfo.setAdditionalInfo(detailIndex, text, iconRes, redColor, greenColor)
    }

    /*
     * Sets restaurant card badge information text
     */
    fun setBadgeText(text: String?) {
        binding.restaurantTag.setTextOrHide(text)
    }

    /*
     * Sets restaurant card badge visibility
     */
    fun setTextBadgeVisible(visible: Boolean) {
        binding.restaurantTag.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /*
     * Sets favorite icon visibility
     */
    fun setFavoriteIconVisible(visible: Boolean) {
        binding.favoriteIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /*
     * Clears all additional information
     */
    fun clearAdditionalInfo() {
        // Hides every label, but the text, icon and tint stay until the next setAdditionalInfo
        // call on that index.
        binding.additionalInfo.children.forEach { it.visibility = GONE}
    }

    /*
     * Clears the Glide request of the logo when the view is recycled
     */
    fun onViewRecycled() {
        // Only the logo is loaded by Glide in this card, so it is the only request to clear.
        Glide.with(context.applicationContext).clear(binding.restaurantLogo)
    }
}
