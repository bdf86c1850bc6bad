/*
 * Keeps the current order mode and order flow in memory. Both are read once from app preferences
 * when the object is built, and every non-null assignment writes the value back to preferences.
 * setOrderModeAndOrderFlow checks that the pair fits together before it assigns both values
 * through the property setters.
 */
package com.telvinor.android.repositories.ordermode

import com.telvinor.android.common.sharedprefs.Preference
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderModeAndOrderFlowRepositoryImpl @Inject constructor() : OrderModeAndOrderFlowRepository {

    /**
     * When no mode has been stored yet, this falls back to the type of DELIVERY.
     */
    private var orderModeBackingField: OrderMode = OrderMode.getValue(Prefs.App.orderMode.get() ?: OrderMode.DELIVERY.type)
    override var orderMode: OrderMode?
        get() = orderModeBackingField
        set(value) {
            // A null value is ignored, so the getter never returns null even though the type
            // allows it.
            if (value == null) return
            Prefs.App.orderMode.save(value.type)
            orderModeBackingField = value
        }
    private var orderFlowBackingField: OrderFlow = OrderFlow.getValue(Prefs.App.orderFlow.get() ?: OrderFlow.REGULAR.name)
    override var orderFlow: OrderFlow?
        get() = orderFlowBackingField
        set(value) {
            if (value == null) return
            Prefs.App.orderFlow.save(value.name)
            orderFlowBackingField = value
        }

    fun setOrderModeAndOrderFlow(
        orderMode: OrderMode = this.orderModeBackingField,
        orderFlow: OrderFlow = this.orderFlowBackingField
    ) {
        // Both values are checked before either one is assigned, so a rejected pair leaves the
        // state and preferences unchanged. For example, DINE_IN mode with REGULAR flow throws.
        if (orderMode == OrderMode.DELIVERY && orderFlow == OrderFlow.DINE_IN ||
            orderMode == OrderMode.DINE_IN && orderFlow == OrderFlow.REGULAR
        ) {
            throw IllegalStateException("Invalid OrderMode $orderMode and OrderFlow $orderFlow")
        }
        this.orderMode = orderMode
        this.orderFlow = orderFlow
    }
}
