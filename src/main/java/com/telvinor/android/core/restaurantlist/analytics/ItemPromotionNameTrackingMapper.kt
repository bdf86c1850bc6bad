/*
 * Picks the delivery promotion label for an analytics event from a restaurant's free-delivery
 * threshold and its default delivery fee.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemPromotionNameTracking.FreeDeliveryTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemPromotionNameTracking.FreeFromXTracking
import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.ItemPromotionNameTracking.NoPromotionTracking
import java.math.BigDecimal
import javax.inject.Inject

class ItemPromotionNameTrackingMapper @Inject constructor() {

    /**
     * compareTo ignores BigDecimal scale, so 0.00 counts as zero. A threshold of 15 with a fee of
     * 2 gives FreeFromXTracking(15), and a fee of 0 gives FreeDeliveryTracking whatever the
     * threshold. A threshold of 0 with a fee of 2, or a negative fee, gives NoPromotionTracking.
     */
    fun map(freeDeliveryMinOrderValue: BigDecimal, deliveryFeeDefault: BigDecimal): SelectItemEventParameters.ItemPromotionNameTracking =
        when {
            freeDeliveryMinOrderValue.compareTo(BigDecimal.ZERO) > 0 && deliveryFeeDefault.compareTo(BigDecimal.ZERO) > 0 -> FreeFromXTracking(freeDeliveryMinOrderValue)
            deliveryFeeDefault.compareTo(BigDecimal.ZERO) == 0 -> FreeDeliveryTracking
            else -> NoPromotionTracking
        }
}
