/*
 * Chooses the list-name label for an analytics event from a restaurant's opening status, and
 * splits closed restaurants further by order mode.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemListNameTracking.ClosedForDelivery
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemListNameTracking.ClosedForPickup
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemListNameTracking.Open
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemListNameTracking.Preorder
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import javax.inject.Inject

class RestaurantItemListNameTrackingMapper @Inject constructor() {

    /**
     * The when is used as an expression without else, so every OpeningStatus entry must be covered
     * here; adding an entry stops compilation until it is mapped.
     */
    fun map(
        openingStatus: OpeningStatus,
        orderMode: OrderMode
    ) =
        when (openingStatus) {
            OpeningStatus.OPEN -> Open
            OpeningStatus.PREORDER -> Preorder
            // Only DELIVERY gives ClosedForDelivery. Pickup and any other order mode fall into
            // ClosedForPickup.
            OpeningStatus.CLOSED ->
                when (orderMode) {
                    OrderMode.DELIVERY -> ClosedForDelivery
                    else -> ClosedForPickup
                }
        }
}
