/*
 * Declares the fields that every voucher subtype must supply: a name, a code, a payment method id,
 * and optional description, minimum amount and start and end dates.
 */
package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal
import java.util.Calendar

sealed class Voucher{
    abstract val name: String
    abstract val minimumAmount: BigDecimal?
    abstract val endDate: Calendar?
    abstract val startDate: Calendar?
    abstract val voucherCode: String
    abstract val voucherDescription: String?
    abstract val paymentMethodId: String
}
