/*
 * Payment failures: a connection error, or unknown with an optional throwable cause.
 */
package com.telvinor.android.domain.payment.model

sealed class PaymentsError {
    object ConnectionError : PaymentsError()

    data class Unknown(val throwable: Throwable? = null) : PaymentsError()
}
