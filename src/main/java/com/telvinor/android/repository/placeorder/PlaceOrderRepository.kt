/*
 * Suspending contract that places an order from the given parameters and returns its result.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.placeorder.OrderPlacementError

interface PlaceOrderRepository {
    @Throws(OrderPlacementError::class)
    suspend fun placeOrder(parameters: PlaceOrderParameters): PlaceOrderResult
}
