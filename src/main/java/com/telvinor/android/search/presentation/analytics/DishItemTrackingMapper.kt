/*
 * Builds the search-result tracking record for a dish, tagged as a DISHES item whose affiliation
 * is the owning restaurant's id.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.search.SearchItemTracking
import com.telvinor.android.domain.analytics.model.search.SearchTypeTracking
import com.telvinor.android.search.model.DishUiModel
import javax.inject.Inject

class DishItemTrackingMapper @Inject constructor() {

    /**
     * The index is passed through unchanged, so its base and meaning are set by the caller.
     */
    fun map(dish: DishUiModel, index: Int): SearchItemTracking {
        return SearchItemTracking(
            id = dish.id,
            name = dish.dishName,
            index = index,
            itemCategory = SearchTypeTracking.DISHES,
            affiliation = dish.restaurantId
        )
    }
}
