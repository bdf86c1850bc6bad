/*
 * Orders cuisines by their names in the view model's current language, using a supplied string
 * comparator. That comparator must accept null names.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.cuisine.Cuisine

internal class RestaurantListViewModelCuisineComparator<T>(
    private val comparator: Comparator<in String?>,
    private val model: RestaurantListViewModel
) : Comparator<Cuisine> {

    override fun compare(first: Cuisine, second: Cuisine): Int {
        return comparator.compare(
            first.name[model.language],
            second.name[model.language]
        )
    }
}
