/*
 * Sorts a throwable into a payment data error: connection failures become ConnectionError, and
 * anything else is wrapped in Unknown with the original throwable kept.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.commonkotlin.error.isConnectionError
import com.telvinor.android.data.payment.model.PaymentMethodsDataError

import javax.inject.Inject

class PaymentMethodsErrorApiMapper @Inject constructor() {

    fun mapToData(
        throwable: Throwable
    ): PaymentMethodsDataError = when {
        // The shared isConnectionError extension decides what counts as a connection failure.
        throwable.isConnectionError() -> PaymentMethodsDataError.ConnectionError
        else -> PaymentMethodsDataError.Unknown(
            error = throwable
        )
    }
}
