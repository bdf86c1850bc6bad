/*
 * Reports the default delivery fee only for DELIVERY orders. Any other order mode reports zero
 * whatever the fee.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import javax.inject.Inject

class RestaurantDeliveryCostTrackingMapper @Inject constructor() {

    fun map(deliveryFeeDefault: BigDecimal, orderMode: OrderMode): BigDecimal {
        return (deliveryFeeDefault.takeIf { orderMode == OrderMode.DELIVERY } ?: BigDecimal.ZERO)
    }
}
