/*
 * Chooses the promotion label reported for an item from its free-delivery threshold and its
 * default delivery fee.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import java.math.BigDecimal
import javax.inject.Inject

class ItemPromotionNameTrackingMapper @Inject constructor() {

    fun map(
        freeDeliveryMinOrderValue: BigDecimal,
        deliveryFeeDefault: BigDecimal
    ): SelectItemEventParameters.ItemPromotionNameTracking {
        return when {
            // When both values are positive, delivery becomes free above a threshold, e.g. 15 and
            // 2.50 give FreeFromXTracking(15).
            freeDeliveryMinOrderValue > BigDecimal.ZERO && deliveryFeeDefault > BigDecimal.ZERO -> {
                SelectItemEventParameters.ItemPromotionNameTracking.FreeFromXTracking(
                    value = freeDeliveryMinOrderValue
                )
            }

            // compareTo is needed because BigDecimal equals also compares scale, so 0.00 would not
            // match ZERO.
            deliveryFeeDefault.compareTo(BigDecimal.ZERO) == 0 -> {
                SelectItemEventParameters.ItemPromotionNameTracking.FreeDeliveryTracking
            }

            else -> {
                // For example, a threshold of 0 with a fee of 2 lands here.
                SelectItemEventParameters.ItemPromotionNameTracking.NoPromotionTracking
            }
        }
    }
}
