/*
 * Voucher variant of PaymentMethod, which fills in that type's overridden properties with
 * constructor values.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Data class equality and hashing cover all six fields, including the nested Status.
 */
data class VoucherPaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?,
    override val enabledFeeTypes: Set<FeeType>?,
) : PaymentMethod()
