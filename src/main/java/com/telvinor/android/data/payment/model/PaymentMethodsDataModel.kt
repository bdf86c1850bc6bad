/*
 * A Set, so data-class entries equal in every field collapse; defaults empty.
 */
package com.telvinor.android.data.payment.model

data class PaymentMethodsDataModel(
    val methods: Set<PaymentMethodDataModel> = emptySet()
)
