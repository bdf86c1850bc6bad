package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository

/**
 * Starts in delivery mode. The set function and the orderMode setter write the same field.
 */
object FakeOrderModeRepository : OrderModeAndOrderFlowRepository {

    var cachedOrderMode: OrderMode = OrderMode.DELIVERY

    /**
     * Suspends only to match coroutine callers; the write is the same as the orderMode setter.
     */
    suspend fun set(orderMode: OrderMode) {
        cachedOrderMode = orderMode
    }

    override var orderMode: OrderMode?
        get() = cachedOrderMode
        set(value) {
            if (value != null) cachedOrderMode = value
        }

    /**
     * Always null; a flow set here is never stored.
     */
    override var orderFlow: OrderFlow?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}
}
