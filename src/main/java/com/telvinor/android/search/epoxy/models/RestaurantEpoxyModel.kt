/*
 * Epoxy model for one restaurant search result: the base class inflates restaurant_epoxy_model,
 * and onBind copies the RestaurantUiModel fields onto the card and wires the root click to the
 * wrapped onClick lambda.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RestaurantEpoxyModelBinding
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class RestaurantEpoxyModel(
    val restaurant: RestaurantUiModel,
    val isFavorite: Boolean,
    val onClick: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<RestaurantEpoxyModelBinding>(
    R.layout.restaurant_epoxy_model,
    RestaurantEpoxyModelBinding::bind
) {
    override fun onBind(binding: RestaurantEpoxyModelBinding) {
        with(binding.restaurantCard) {
            rating = restaurant.restaurantRating
            totalRatings = restaurant.totalRatings
            restaurantLogoImage = restaurant.logoUrl
            restaurantName = restaurant.name
            setBadgeText(restaurant.badgeText)
            // Favorites never show a badge: the text set above is cleared again, and the favorite
            // icon is shown instead.
            if (isFavorite) setBadgeText(null)

            // Clears rows left from an earlier bind before re-adding each item at its own index.
            clearAdditionalInfo()
            restaurant.additionalInfo.forEach {
                setAdditionalInfo(it.index, it.text, it.iconRes, it.redColor, it.greenColor)
            }

            setCuisines(restaurant.cuisines)
            setFavoriteIconVisible(isFavorite)

            contentDescription = restaurant.contentDescription
        }
        binding.root.setSimpleClickListener(onClick.value)
    }
}
