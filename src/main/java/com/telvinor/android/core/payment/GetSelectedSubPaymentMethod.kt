/*
 * Wraps the repository's selected sub-payment for one payment method id in a success result; the
 * Nothing error type means it can never return an error, and the value may be null.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository

import javax.inject.Inject

class GetSelectedSubPaymentMethod @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) : ResultUseCase<GetSelectedSubPaymentMethod.Parameters, Any?, Nothing> {
    data class Parameters(val paymentMethodId: String)
    override suspend fun execute(params: Parameters): TResult<Any?, Nothing> = TResult.Success(
        paymentMethodRepository.getSelectedSubPayment(params.paymentMethodId)
    )
}
