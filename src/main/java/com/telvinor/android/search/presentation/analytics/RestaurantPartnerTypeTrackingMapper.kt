/*
 * Translates the UI partner type of a search result into the matching partner-type value used in
 * select-item analytics.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.search.model.PartnerTypeUiModel
import javax.inject.Inject

class RestaurantPartnerTypeTrackingMapper @Inject constructor() {

    fun map(partnerType: PartnerTypeUiModel): SelectItemEventParameters.RestaurantPartnerTypeTracking {
        // The when has no else branch and is used as a value, so adding a PartnerTypeUiModel case
        // stops compilation here until it is mapped.
        return when (partnerType) {
            PartnerTypeUiModel.Grocery -> {
                SelectItemEventParameters.RestaurantPartnerTypeTracking.Grocery
            }

            PartnerTypeUiModel.Restaurant -> {
                SelectItemEventParameters.RestaurantPartnerTypeTracking.Restaurant
            }
        }
    }
}
