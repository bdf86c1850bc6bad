/*
 * Card widget that inflates its own layout into itself and exposes setters that write straight
 * into the inflated child views. Each setter looks its view up by id on every call instead of
 * caching it. Callers fill the card piece by piece: name, cuisines, a badge, a logo image, rating
 * text and four detail slots addressed by index. No values are kept in fields, so the views hold
 * the current state. A setter that is not called leaves whatever an earlier call wrote, which
 * matters when one card is reused for another restaurant.
 */
package com.telvinor.android.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.isValidForGlide
import com.telvinor.android.ui.util.loadImage

/**
 * Compact card showing a restaurant's name, cuisines, logo, rating, badge and up to four details.
 */
class CompactRestaurantCard : FrameLayout {

    enum class OrderMode {
        DELIVERY,

        PICKUP
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Inflating with this as root attaches the layout as this frame's child, which
        // setShadowEnabled later reads back as child 0.
        LayoutInflater.from(context).inflate(R.layout.compact_restaurant_card, this)
    }

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is applied.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context) : this(context, null, 0)

    /** Picks the state list animator of the card depending on whether a shadow is wanted. */
    fun setShadowEnabled(enabled: Boolean) {
        val animatorResId = if (enabled) {
            R.animator.restaurant_map_item_animator
        } else {
            R.animator.card_list_item_animator
        }
        // Targets child 0, the root inflated by the constructor, not the frame itself.
        getChildAt(0).stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            animatorResId
        )
    }

    /** Set the restaurant name to display on the card. */
    fun setRestaurantName(name: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemName).text = name
    }

    fun setCuisines(cuisines: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemCuisines).text = cuisines
    }

    /**
     * JvmOverloads generates Java overloads for the trailing defaults. A null value for any
     * argument after text leaves that part of the slot untouched, but text is always assigned, so
     * leaving it out clears the slot's text. For example, setDetailView(DETAIL_INDEX_2, "20 min")
     * writes the third slot's text and keeps its visibility, icon and colours.
     */
    @JvmOverloads
    fun setDetailView(
        detailIndex: Int,
        text: String? = null,
        redColor: Boolean? = null,
        @DrawableRes iconRes: Int? = null,
        visible: Boolean? = null,
    ) {

        // Maps the zero-based index to the one-based view ids, so index 0 addresses Container1,
        // Icon1 and Text1. Any other index throws IllegalArgumentException before a view is
        // touched.
        val (container: LinearLayout, icon: AppCompatImageView, textView: TakeawayTextView) = when (detailIndex) {
            DETAIL_INDEX_0 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer1),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon1),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText1)
            )
            DETAIL_INDEX_1 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer2),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon2),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText2)
            )
            DETAIL_INDEX_2 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer3),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon3),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText3)
            )
            DETAIL_INDEX_3 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer4),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon4),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText4)
            )
            else -> throw IllegalArgumentException(
                "detailIndex must be one of " +
                    "$DETAIL_INDEX_0, $DETAIL_INDEX_1, $DETAIL_INDEX_2, $DETAIL_INDEX_3 " +
                    "(received: $detailIndex)"
            )
        }

        visible?.also {
            container.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        iconRes?.also {
            icon.setImageResource(it)
        }

        // Red colours the icon and the text alike. Otherwise they get two different greys,
        // brown_grey for the icon and brownish_grey for the text. MULTIPLY combines the colour
        // with the drawable's pixels instead of replacing them.
        redColor?.also {
            icon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (it) {
                        R.color.light_red
                    } else {
                        R.color.brown_grey
                    }
                ),
                PorterDuff.Mode.MULTIPLY
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (it) {
                        R.color.light_red
                    } else {
                        R.color.brownish_grey
                    }
                )
            )
        }

        textView.text = text
    }

    fun setBadgeVisible(visible: Boolean) {
        // GONE frees the badge's space in the layout, not just its pixels.
        findViewById<View>(R.id.restaurantListItemNewTag).visibility =
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setBadgeText(text: String?) {
        // Same id as setBadgeVisible, here read as a TakeawayTextView to set its text.
        findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag).text = text
    }

    fun setBadgeBackground(@DrawableRes background: Int) {
        findViewById<View>(R.id.restaurantListItemNewTag).setBackgroundResource(background)
    }

    fun setRestaurantLogo(logoUrl: String?) {
        if (logoUrl == null) {
            findViewById<AppCompatImageView>(R.id.restaurantListItemImage).setImageDrawable(null)
        } else if (context.isValidForGlide() &&
            (
                logoUrl.startsWith("http://") ||
                    logoUrl.startsWith("https://")
                )
        ) {
            findViewById<AppCompatImageView>(R.id.restaurantListItemImage).loadImage(logoUrl)
        }
    }

    /**
     * Both the rating and the count go to the RatingView as plain strings, with no parsing here.
     */
    fun setRatingStars(rating: String) {
        findViewById<RatingView>(R.id.restaurantListItemRatingBar).rating = rating
    }

    fun setTotalRatings(text: String) {
        findViewById<RatingView>(R.id.restaurantListItemRatingBar).count = text
    }

    companion object {
        /**
         * Valid detailIndex values for setDetailView. They are zero-based, while the layout ids
         * run from 1 to 4.
         */
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
    }
}
