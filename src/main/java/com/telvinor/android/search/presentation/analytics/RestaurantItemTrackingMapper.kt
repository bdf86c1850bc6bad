/*
 * Builds the search-result tracking record for a restaurant, tagged as a RESTAURANTS item.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.search.model.RestaurantUiModel
import javax.inject.Inject

class RestaurantItemTrackingMapper @Inject constructor() {

    fun map(restaurant: RestaurantUiModel, index: Int): SearchItemTracking {
        // Affiliation repeats the restaurant's own id, unlike DishItemTrackingMapper where it
        // carries the owning restaurant's id. The index passes through unchanged.
        return SearchItemTracking(
            id = restaurant.id,
            name = restaurant.name,
            index = index,
            itemCategory = SearchTypeTracking.RESTAURANTS,
            affiliation = restaurant.id
        )
    }
}
