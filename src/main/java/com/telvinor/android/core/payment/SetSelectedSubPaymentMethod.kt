/*
 * Validates a payment method id and a sub-payment name, then stores that pair as the selected
 * sub-payment. Validation failures return CommonError.Other directly and leave the repository
 * untouched. A throwable from the repository becomes an error result mapped to a CommonError.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import javax.inject.Inject

class SetSelectedSubPaymentMethod @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) : CompletableUseCase<SetSelectedSubPaymentMethod.Parameters> {

    data class Parameters(val paymentMethodId: String, val subPaymentName: String)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        return try {
            // isBlank treats empty and whitespace-only strings alike, so an id of "  " is
            // rejected. The id is checked before the name, so when both are blank only the id
            // error is reported.
            if (params.paymentMethodId.isBlank()) {
                return error(CommonError.Other(IllegalStateException("Empty payment method id")))
            }
            if (params.subPaymentName.isBlank()) {
                return error(CommonError.Other(IllegalStateException("Empty sub payment name")))
            }
            paymentMethodRepository.setSelectedSubPayment(
                paymentMethodId = params.paymentMethodId,
                subPaymentName = params.subPaymentName
            )
            success(Unit)
        } catch (throwable: Throwable) {
            error(throwable)
        }.mapThrowableToCommonError()
    }
}
