/*
 * Keeps restaurants via RestaurantList.filterMinimumRating with the chosen rating, defaulting to
 * 0, under id 3 and the RATINGS type.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class RatingFilterTransformation(currentValue: Int = 0) : RatingBarTransformation(currentValue) {
    override val transformation = { list: RestaurantList, option: Int ->
        list.filterMinimumRating(option)
    }
    override val id = 3
    override val filterType = FilterType.RATINGS

    override fun withValue(value: Int): RatingFilterTransformation {
        val transformation = RatingFilterTransformation(value)
        // Carries over the per-rating counts so they remain available until updateCounters runs
        // again.
        transformation.counters.addAll(counters)
        transformation.openRestaurantCounters.addAll(openRestaurantCounters)

        return transformation
    }
}
