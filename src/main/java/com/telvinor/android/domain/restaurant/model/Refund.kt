/*
 * A refund, made up of its reason, the refunded amount and the refunded items.
 */
package com.telvinor.android.domain.restaurant.model

import java.math.BigDecimal

data class Refund(
    val reason: RefundReasonType,
    val refundedAmount: BigDecimal,
    val refundedItems: List<RefundItem>,
)
