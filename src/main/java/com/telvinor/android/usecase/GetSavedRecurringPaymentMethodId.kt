/*
 * Returns the recurring payment ID stored in RecurringPaymentRepository, wrapped as a success. Its
 * error type is Nothing, so it never fails, and a null ID still counts as a success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import javax.inject.Inject

class GetSavedRecurringPaymentMethodId @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository,
) : NoParamsResultUseCase<String?, Nothing> {
    override suspend fun execute(): TResult<String?, Nothing> =
        recurringPaymentRepository.savedRecurringPaymentId.success()
}
