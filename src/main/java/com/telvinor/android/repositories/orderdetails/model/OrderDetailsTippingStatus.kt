/*
 * Pairs a tipping amount with a flag telling whether it has expired.
 */
package com.telvinor.android.repositories.orderdetails.model

import java.math.BigDecimal

data class OrderDetailsTippingStatus(
    val amount: BigDecimal,
    val expired: Boolean,
)
