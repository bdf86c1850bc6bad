package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl.get
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.RestaurantCardBinding

/**
 * Restaurant card with five indexed detail rows, a badge, a favourite icon and Glide-loaded images
 * that must be cleared through onViewRecycled.
 */
class RestaurantCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = RestaurantCardBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
        const val DETAIL_INDEX_4 = 4
    }

    /*
     * Sets restaurant name in card
     */
    var restaurantName: String? = null
        set(value) {
            field = value
            binding.restaurantCardName.text = value
        }

    /*
     * Sets restaurant logo image in card
     */
    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            // Glide cancels any earlier load into the same ImageView, so a recycled card does not
            // show the old logo after a fast rebind.
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_ta_logo)
                .into(binding.restaurantCardLogo)
        }

    /*
     * Sets rating value in card
     */
    var rating: String? = null
        set(value) {
            field = value
            binding.restaurantCardRating.rating = value
        }

    /*
     * Sets rating count in card
     */
    var totalRatings: String = ""
        set(value) {
            field = value
            // RatingView hides itself only for "0", so the default "" here leaves the rating
            // visible with "()".
            binding.restaurantCardRating.count = value
        }

    /*
     * Sets restaurant header image in card
     */
    var headerImageUrl: String? = null
        set(value) {
            field = value
            // The error drawable covers failed and null URLs; the colour placeholder shows while
            // loading.
            Glide.with(context)
                .load(value)
                .error(R.drawable.restaurant_header_fallback)
                .placeholder(R.color.very_light_pink_2)
                .into(binding.restaurantCardHeaderImage)
        }

    /*
     * Sets cuisine information text, hides the view when there is none
     */
    fun setCuisines(cuisines: String?) {
        binding.restaurantCardCuisines.setTextOrHide(cuisines)
    }

    /*
     * Sets stamp card information text
     *
     * @param hasStampCards whether the restaurant has stamp cards
     * */


    fun setStampCardInfo(hasStampCards: Boolean) {
        if (hasStampCards) {
             binding.stampCardLabel.text = get(T.restaurants.restaurant_card.stampcard)
            binding.stampCardLabel.visibility = View.VISIBLE
        } else {
             binding.stampCardLabel.visibility = View.GONE
        }
    }

    fun setOffer(hasOffer: Boolean) {
        if (hasOffer) {
            binding.offerContainer.visibility = VISIBLE
            binding.offerLabel.text = get(T.menu.menu_2.offer_badge)
        } else {
            binding.offerContainer.visibility = GONE
        }
    }

    /*
     * Sets restaurant detail information of given index
     *
     * @param detailIndex can be between 0-4 (depending on how many detail views are added here)
     * @param text can be any type of String/Text-information
     * @param textColor text color values by providing resource id of a color
     * @param iconColor icon color values by providing resource id of a color
     * @param iconRes resource id of the icon
     * @param visible visibility of the detail information
     * */
    fun setDetailView(
        detailIndex: Int,
        text: String? = null,
        @ColorRes textColor: Int? = null,
        @ColorRes iconColor: Int? = null,
        @DrawableRes iconRes: Int? = null,
        visible: Boolean? = null
    ) {
        // Each index maps to one container, icon and text view; an index of 5 or more throws even
        // though the message lists 5.
        val (containerView, iconView, detailView) = when (detailIndex) {
            DETAIL_INDEX_0 -> {
                Triple(
                    binding.restaurantCardContainer1,
                    binding.restaurantCardIcon1,
                    binding.restaurantCardText1
                )
            }
            DETAIL_INDEX_1 -> {
                Triple(
                    binding.restaurantCardContainer2,
                    binding.restaurantCardIcon2,
                    binding.restaurantCardText2
                )
            }
            DETAIL_INDEX_2 -> {
                Triple(
                    binding.restaurantCardContainer3,
                    binding.restaurantCardIcon3,
                    binding.restaurantCardText3
                )
            }
            DETAIL_INDEX_3 -> {
                Triple(
                    binding.restaurantCardContainer4,
                    binding.restaurantCardIcon4,
                    binding.restaurantCardText4
                )
            }
            DETAIL_INDEX_4 -> {
                Triple(
                    binding.restaurantCardContainer5,
                    binding.restaurantCardIcon5,
                    binding.restaurantCardText5
                )
            }
            else -> throw IllegalArgumentException("detailIndex must be one of 0, 1, 2, 3, 4, 5 (received: $detailIndex)")
        }
        // Null parameters leave that property as it was, so a recycled card keeps values from its
        // previous binding unless every one is passed again.
        visible?.run { containerView.visibility = if (this) View.VISIBLE else View.GONE }
        iconRes?.run { iconView.setImageResource(this) }
        // A colour filter stays on the icon until replaced; passing null does not clear it.
        iconColor?.run { iconView.setColorFilter(ContextCompat.getColor(context, this)) }
        textColor?.run { detailView.setTextColor(ContextCompat.getColor(context, this)) }
        // Text is always applied, so a null text hides the text view even when only colours were
        // meant to change.
        detailView.setTextOrHide(text)
    }

    /*
     * Sets restaurant card badge information text
     */
    fun setBadgeText(text: String?) {
        binding.restaurantCardBadge.setTextOrHide(text)
    }

    /*
     * Sets restaurant card badge background resource
     */
    fun setBadgeBackground(@DrawableRes background: Int) {
        // Only the background changes; text and visibility are set separately through setBadgeText
        // and setTextBadgeVisible.
        binding.restaurantCardBadge.setBackgroundResource(background)
    }

    /*
     * Sets restaurant card badge visibility
     */
    fun setTextBadgeVisible(visible: Boolean) {
        binding.restaurantCardBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /*
     * Sets favorite icon visibility
     */
    fun setFavoriteIconVisible(visible: Boolean) {
        binding.favoriteIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /*
     * Clears the Glide requests of the card's images when the view is recycled
     */
    fun onViewRecycled() {
        // The application context is used so clearing works even when the view's context belongs
        // to a finishing activity.
        Glide.with(context.applicationContext).clear(binding.restaurantCardHeaderImage)
        Glide.with(context.applicationContext).clear(binding.restaurantCardLogo)
    }

    /*
     * Adds a scrim on the header image when the restaurant is closed
     */
    fun setHeaderScrimEnabled(isRestaurantClosed: Boolean) {
        // SRC_OVER draws the translucent overlay colour on top of the image; clearColorFilter must
        // run for open restaurants, or a recycled card stays darkened.
        if (isRestaurantClosed) {
            binding.restaurantCardHeaderImage.apply {
                setColorFilter(
                    ContextCompat.getColor(this@RestaurantCard.context, R.color.black_20_percent_overlay),
                    PorterDuff.Mode.SRC_OVER
                )
            }
        } else {
            binding.restaurantCardHeaderImage.clearColorFilter()
        }
    }
}
