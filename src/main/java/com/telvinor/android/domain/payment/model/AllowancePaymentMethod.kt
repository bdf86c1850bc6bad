/*
 * Models an allowance payment method, which carries only the fields every PaymentMethod subtype
 * shares and adds none of its own.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode

data class AllowancePaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?,
    override val enabledFeeTypes: Set<FeeType>?,
) : PaymentMethod()
