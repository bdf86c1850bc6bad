/*
 * Holds the current order mode and order flow as mutable, nullable properties.
 */
package com.telvinor.android.domain.ordermode.repository

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode

interface OrderModeAndOrderFlowRepository {
    var orderMode: OrderMode?
    var orderFlow: OrderFlow?
}
