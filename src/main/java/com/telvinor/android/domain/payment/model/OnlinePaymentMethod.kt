/*
 * Models an online payment method, the only subtype holding Google Pay, recurring payment, status
 * endpoint and sub-method data; extensions return false or null for these elsewhere.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode

data class OnlinePaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?,
    override val enabledFeeTypes: Set<FeeType>?,
    val isGooglePay: Boolean,
    val statusEndpoint: String,
    val subPaymentMethods: List<SubPaymentMethod>?,
    val supportsRecurringPayment: Boolean,
) : PaymentMethod()
