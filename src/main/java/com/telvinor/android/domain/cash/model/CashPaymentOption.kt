/*
 * Models a cash payment as either the exact amount or a stated total.
 */
package com.telvinor.android.domain.cash.model

import java.math.BigDecimal

sealed class CashPaymentOption {
    object ExactAmount : CashPaymentOption()

    data class Composition(val compositionTotal: BigDecimal) : CashPaymentOption()
}
