/*
 * Runs getOrderFlow and returns the order flow carried by its successful result.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.util.Result

internal suspend fun CheckoutOverviewViewModel.fetchOrderFlow(): OrderFlow? {
    val orderFlowResult = getOrderFlow.execute()
    return (orderFlowResult as Result.Success).value
}
