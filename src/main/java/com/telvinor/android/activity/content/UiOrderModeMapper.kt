/*
 * Converts between the order-mode tab state and the domain order mode, in both directions.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.OrderModeTabLayout.OrderModeTabState
import javax.inject.Inject

class UiOrderModeMapper @Inject constructor() {
    /**
     * Pickup and dine-in map across by name, and any other tab state becomes delivery.
     */
    fun mapToDomain(param: OrderModeTabState): OrderMode =
        when (param) {
            OrderModeTabState.PICKUP -> OrderMode.PICKUP
            OrderModeTabState.DINE_IN -> OrderMode.DINE_IN
            else -> OrderMode.DELIVERY
        }

    /**
     * Every domain mode other than pickup and dine-in shows as the delivery tab, so mapping such a
     * mode back through mapToDomain yields delivery.
     */
    fun mapToUi(param: OrderMode): OrderModeTabState =
        when (param) {
            OrderMode.PICKUP -> OrderModeTabState.PICKUP
            OrderMode.DINE_IN -> OrderModeTabState.DINE_IN
            else -> OrderModeTabState.DELIVERY
        }
}
