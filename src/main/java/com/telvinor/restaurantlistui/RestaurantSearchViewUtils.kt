/*
 * Copies a RestaurantListCard.Restaurant onto one of two card widgets, the compact card or the
 * list card, with shared helpers mapping the badge, icon and colour enums to strings and
 * resources. Both binders fill a fixed number of detail slots, showing one per available detail
 * and hiding the rest. This means a rebound card never keeps lines from a previous restaurant.
 */
package com.telvinor.restaurantlistui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.widget.CompactRestaurantCard
import com.telvinor.android.ui.widget.RestaurantCard

/**
 * Fills the compact card (the map's restaurant card) from a restaurant list card: name, logo,
 * cuisines, rating, badge and up to four detail lines; unused detail lines are hidden.
 */
fun bindRestaurant(card: CompactRestaurantCard, restaurant: RestaurantListCard.Restaurant) {
    card.setRestaurantName(restaurant.name)
    card.setRestaurantLogo(restaurant.logoUrl)
    card.setCuisines(restaurant.cuisineString)
    card.setRatingStars(restaurant.ratingStars)
    card.setTotalRatings(restaurant.totalRatings)
    // Both no badge and FAVORITE give null here, and a null text hides the badge on the compact
    // card.
    val badgeText = restaurant.badge?.badgeText()
    card.setBadgeVisible(badgeText != null)
    card.setBadgeText(badgeText)
    // Slots without a detail are hidden, and details beyond the fourth are dropped. For example,
    // two details fill slots 0 and 1 and hide slots 2 and 3.
    for (index in 0 until COMPACT_DETAIL_COUNT) {
        val detail = restaurant.details.getOrNull(index)
        if (detail == null) {
            card.setDetailView(index, visible = false)
        } else {
            // The compact card only gets a flag for red text; any other colour, or none, is passed
            // as false. The icon is null for a stamp card detail.
            card.setDetailView(
                index,
                detail.text,
                detail.textColor == RestaurantListCard.Restaurant.Detail.Color.RED,
                detail.icon.iconRes(),
                true
            )
        }
    }
    card.contentDescription = restaurant.contentDescription
}

/**
 * Fills the list's restaurant card; a closed restaurant gets a scrim over its header image.
 */
fun bindRestaurant(card: RestaurantCard, restaurant: RestaurantListCard.Restaurant) {
    card.restaurantName = restaurant.name
    card.restaurantLogoImage = restaurant.logoUrl
    card.headerImageUrl = restaurant.headerImageUrl
    card.setCuisines(restaurant.cuisineString)
    card.rating = restaurant.ratingStars
    card.totalRatings = restaurant.totalRatings
    // A favourite shows the heart icon and, because badgeText returns null for it, no text badge.
    card.setFavoriteIconVisible(restaurant.badge == RestaurantListCard.Restaurant.Badge.FAVORITE)
    val badgeText = restaurant.badge?.badgeText()
    card.setTextBadgeVisible(badgeText != null)
    card.setBadgeText(badgeText)
    card.setStampCardInfo(restaurant.stampCards)
    card.setOffer(restaurant.offer)
    card.setHeaderScrimEnabled(restaurant.isClosed)
    // The list card has five detail slots, one more than the compact card; the same hide-or-fill
    // rule applies.
    for (index in 0 until LIST_DETAIL_COUNT) {
        val detail = restaurant.details.getOrNull(index)
        if (detail == null) {
            card.setDetailView(index, visible = false)
        } else {
            // A detail without a colour falls back to brownish_grey for its text and brown_grey
            // for its icon.
            card.setDetailView(
                detailIndex = index,
                text = detail.text,
                textColor = detail.textColor?.colorRes() ?: R.color.brownish_grey,
                iconColor = detail.iconColor?.colorRes() ?: R.color.brown_grey,
                iconRes = detail.icon.iconRes(),
                visible = true
            )
        }
    }
    card.contentDescription = restaurant.contentDescription
}

/**
 * Slot counts the two binders loop over; each must not exceed the number of detail views its card
 * offers.
 */
private const val COMPACT_DETAIL_COUNT = 4
private const val LIST_DETAIL_COUNT = 5

// A favourite shows the heart icon instead of a text badge.
private fun RestaurantListCard.Restaurant.Badge.badgeText(): String? = when (this) {
    RestaurantListCard.Restaurant.Badge.FAVORITE -> null
    // The texts are looked up through TextProviderImpl on each bind, not cached here.
    RestaurantListCard.Restaurant.Badge.NEW -> TextProviderImpl.get(T.restaurants.restaurant.new)
    RestaurantListCard.Restaurant.Badge.TIP -> TextProviderImpl.get(T.restaurants.restaurant.tip)
}

/**
 * STAMP_CARD maps to null, so that detail line has no icon.
 */
@DrawableRes
private fun RestaurantListCard.Restaurant.Detail.Icon.iconRes(): Int? = when (this) {
    RestaurantListCard.Restaurant.Detail.Icon.CLOCK -> R.drawable.ic_clock_white
    RestaurantListCard.Restaurant.Detail.Icon.BIKE -> R.drawable.ic_bike_white
    RestaurantListCard.Restaurant.Detail.Icon.BAG -> R.drawable.ic_bag_white
    RestaurantListCard.Restaurant.Detail.Icon.MARKER -> R.drawable.ic_marker_white
    RestaurantListCard.Restaurant.Detail.Icon.ARROW -> R.drawable.ic_arrow_right
    RestaurantListCard.Restaurant.Detail.Icon.BOXED_ARROW -> R.drawable.ic_arrow_white
    RestaurantListCard.Restaurant.Detail.Icon.FREE_DELIVERY -> R.drawable.ic_free_delivery
    RestaurantListCard.Restaurant.Detail.Icon.STAMP_CARD -> null
}

/**
 * Maps the detail colours to colour resources; for example, RED becomes light_red. The compact
 * binder does not use this mapping.
 */
@ColorRes
private fun RestaurantListCard.Restaurant.Detail.Color.colorRes(): Int = when (this) {
    RestaurantListCard.Restaurant.Detail.Color.RED -> R.color.light_red
    RestaurantListCard.Restaurant.Detail.Color.GREEN -> R.color.green
    RestaurantListCard.Restaurant.Detail.Color.ORANGE -> R.color.jet_digital_orange
}
