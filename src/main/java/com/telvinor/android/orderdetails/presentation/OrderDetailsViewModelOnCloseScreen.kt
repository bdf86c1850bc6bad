package com.telvinor.android.orderdetails.presentation

import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.usecase.ClearCurrentOrder

/**
 * Clears the current order and reorder data on every close.
 */
internal suspend fun OrderDetailsViewModel.onCloseScreen() {
    clearCurrentOrder.execute(ClearCurrentOrder.Parameters(orderNumber))
    clearReorderData.execute()

    // Completed order data is only cleared when the screen was opened from checkout
    restaurantId?.takeIf { referralScreen == OrderDetailsReferralScreen.CHECKOUT }
        ?.let { clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(it)) }
}
