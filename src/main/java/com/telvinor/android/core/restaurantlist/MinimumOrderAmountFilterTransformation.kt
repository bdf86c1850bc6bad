/*
 * Filters restaurants by a minimum-order range picked from an option list that always includes the
 * SHOW_ALL sentinel (-1, -1); choosing the sentinel returns an unfiltered RestaurantList copy.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList
import java.math.BigDecimal

class MinimumOrderAmountFilterTransformation(
    options: List<Pair<Float, Float>>,
    currentValue: Pair<Float, Float> = SHOW_ALL
) : RadioTransformation<Pair<Float, Float>>(currentValue, SHOW_ALL) {
    /**
     * Adds SHOW_ALL in front only when absent, so reusing this.options in withValue never
     * duplicates it.
     */
    override val options = if (!options.contains(SHOW_ALL)) listOf(SHOW_ALL, *options.toTypedArray()) else options
    override val transformation = { list: RestaurantList, option: Pair<Float, Float> ->
        val min = option.first
        val max = option.second

        if (min == -1f && max == -1f) {
            RestaurantList(list)
        } else {
            // Going through toString keeps printed decimals exact, e.g. 0.1f gives 0.1, not a
            // binary float expansion.
            list.filterMinimumOrderAmount(BigDecimal(min.toString()), BigDecimal(max.toString()))
        }
    }
    override val id: Int = 1
    override val filterType = FilterType.MIN_ORDER_AMOUNT

    override fun withValue(value: Pair<Float, Float>): MinimumOrderAmountFilterTransformation {
        // Copies counters so the new selection keeps the last computed counts.
        val transformation = MinimumOrderAmountFilterTransformation(this.options, value)
        transformation.counters.putAll(counters)
        transformation.openRestaurantCounters.putAll(openRestaurantCounters)

        return transformation
    }

    companion object {
        val SHOW_ALL = Pair(-1f, -1f)
    }
}
