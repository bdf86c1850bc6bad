/*
 * Payment method failures: a single ConnectionError, or Unknown wrapping a possibly null
 * Throwable.
 */
package com.telvinor.android.data.payment.model

sealed class PaymentMethodsDataError {
    object ConnectionError : PaymentMethodsDataError()
    data class Unknown(val error: Throwable?) : PaymentMethodsDataError()
}
