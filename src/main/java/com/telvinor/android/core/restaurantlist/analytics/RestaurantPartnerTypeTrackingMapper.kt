/*
 * Maps a partner type to its analytics label. Only GROCERY reports Grocery, and every other
 * partner type, including any added later, reports Restaurant.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantPartnerTypeTracking.Grocery
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantPartnerTypeTracking.Restaurant
import com.telvinor.android.domain.config.model.PartnerType
import javax.inject.Inject

class RestaurantPartnerTypeTrackingMapper @Inject constructor() {

    fun map(partnerType: PartnerType) =
        if (partnerType == PartnerType.GROCERY) Grocery else Restaurant
}
