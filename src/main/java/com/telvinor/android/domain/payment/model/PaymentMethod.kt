/*
 * Defines the sealed base of the payment method subtypes and extension functions over it. Type
 * checks classify a method by subtype, while accessors read subtype-only fields and fall back to
 * false or null for other subtypes, so callers need no casts.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode

sealed class PaymentMethod {

    abstract val id: String

    abstract val slug: String

    abstract val status: Status

    abstract val orderModes: Set<OrderMode>

    abstract val icon: Icon?

    abstract val enabledFeeTypes: Set<FeeType>?

    // Null when the enabled fee types are unknown
    fun supportsServiceFee(): Boolean? = enabledFeeTypes?.contains(FeeType.SERVICE_FEE)
}

fun PaymentMethod.isOrderModeSupported(orderMode: OrderMode): Boolean {
    return orderModes.contains(orderMode)
}

fun PaymentMethod.isOnlinePaymentMethod(): Boolean {
    return this is OnlinePaymentMethod
}

fun PaymentMethod.isOfflinePaymentMethod(): Boolean {
    return this is OfflinePaymentMethod
}

/**
 * Requires both the online subtype and its flag; every other subtype yields false.
 */
fun PaymentMethod.isGooglePay(): Boolean {
    return this is OnlinePaymentMethod && this.isGooglePay
}

fun PaymentMethod.isAllowance(): Boolean {
    return this is AllowancePaymentMethod
}

fun PaymentMethod.isVoucher(): Boolean {
    return this is VoucherPaymentMethod
}

fun PaymentMethod.supportsRecurringPayment(): Boolean {
    return this is OnlinePaymentMethod && this.supportsRecurringPayment
}

fun PaymentMethod.subPaymentMethods(): List<SubPaymentMethod>? {
    return (this as? OnlinePaymentMethod)?.subPaymentMethods
}

fun PaymentMethod.isAmountSelectionEnabled(): Boolean {
    return (this as? OfflinePaymentMethod)?.isAmountSelectionEnabled ?: false
}

fun PaymentMethod.statusEndpoint(): String? {
    return (this as? OnlinePaymentMethod)?.statusEndpoint
}

/**
 * Returns the first T that matches id when id is given; with id null the first T in iteration
 * order wins, and no match gives null.
 */
inline fun <reified T : PaymentMethod> Collection<PaymentMethod>.findPaymentMethodWithType(id: String? = null): T? =
    find { it is T && (id == null || id == it.id) } as T?
