package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository

/**
 * Starts in delivery mode. The set function and setOrderMode write the same field.
 */
object FakeOrderModeRepository : OrderModeAndOrderFlowRepository {

    var cachedOrderMode: OrderMode = OrderMode.DELIVERY

    /**
     * Suspends only to match coroutine callers; the write is the same as setOrderMode.
     */
    suspend fun set(orderMode: OrderMode) {
        cachedOrderMode = orderMode
    }

    override fun getOrderMode(): OrderMode = cachedOrderMode

    override fun getOrderFlow(): OrderFlow {
        TODO("Not yet implemented")
    }

    override fun setOrderMode(value: OrderMode) {
        cachedOrderMode = value
    }

    /**
     * Does nothing, so a flow set here is never stored.
     */
    override fun setOrderFlow(value: OrderFlow) {
    }
}
