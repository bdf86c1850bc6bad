/*
 * Gives the default delivery fee in delivery mode and BigDecimal.ZERO in every other mode, because
 * the elvis operator binds only to the else branch's null.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import javax.inject.Inject

class RestaurantDeliveryCostTrackingMapper @Inject constructor() {

    fun map(deliveryFeeDefault: BigDecimal, orderMode: OrderMode) =
        if (orderMode == OrderMode.DELIVERY) deliveryFeeDefault else null ?: BigDecimal.ZERO
}
