/*
 * Declares one event reporting which delivery-area checks ran and whether fetching restaurant
 * delivery info succeeded, with an optional error code.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.deliveryarea.DeliveryAreaValidationTypeTracking

interface CheckoutAnalyticsRepository {
    fun trackHasUsedDeliveryAreaValidation(
        activeValidationActions: List<DeliveryAreaValidationTypeTracking>,
        isRestaurantDeliveryInfoSuccess: Boolean,
        restaurantDeliveryInfoErrorCode: String? = null
    )
}
