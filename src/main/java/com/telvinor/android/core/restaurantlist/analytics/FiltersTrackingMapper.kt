/*
 * Turns the restaurant list's active filter transformations into the list of filter tags reported
 * with a select-item analytics event. Each filter type is checked for whether its current value
 * means it is switched on, and only switched-on filters produce a tag.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.core.restaurantlist.DiscountFilterTransformation
import com.telvinor.android.core.restaurantlist.FreeDeliveryTransformation
import com.telvinor.android.core.restaurantlist.MinimumOrderAmountFilterTransformation
import com.telvinor.android.core.restaurantlist.RatingFilterTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListTransformation
import com.telvinor.android.core.restaurantlist.SodexoFilterTransformation
import com.telvinor.android.core.restaurantlist.StampCardFilterTransformation
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.Discounts
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.FreeDelivery
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.MOV
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.Ratings
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.Sodexo
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ListFiltersTracking.StampCards
import javax.inject.Inject

class FiltersTrackingMapper @Inject constructor() {

    /**
     * A null list yields an empty list. Tags keep the input order, and a filter type listed twice
     * yields its tag twice. Any transformation type not matched below is dropped.
     */
    fun map(activeFilters: List<RestaurantListTransformation<*>>?) =
        activeFilters?.mapNotNull { item ->
            when {
                item is FreeDeliveryTransformation && item.currentValue -> FreeDelivery
                // Any minimum order setting other than SHOW_ALL counts as an active MOV filter.
                item is MinimumOrderAmountFilterTransformation && item.currentValue != MinimumOrderAmountFilterTransformation.SHOW_ALL -> MOV
                // toInt() truncates, so only a rating value whose integer part is nonzero is
                // tracked as Ratings.
                item is RatingFilterTransformation && item.currentValue.toInt() != 0 -> Ratings
                item is DiscountFilterTransformation && item.currentValue -> Discounts
                item is StampCardFilterTransformation && item.currentValue -> StampCards
                item is SodexoFilterTransformation && item.currentValue -> Sodexo
                else -> null
            }
        }?.toList() ?: emptyList()
}
