/*
 * Models an offline payment method, adding an amount selection flag that
 * isAmountSelectionEnabled() reads; that extension returns false for other subtypes.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode

data class OfflinePaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?,
    override val enabledFeeTypes: Set<FeeType>?,
    val isAmountSelectionEnabled: Boolean,
) : PaymentMethod()
