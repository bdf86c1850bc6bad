package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import javax.inject.Inject

/**
 * Saves the payment method ID in case the saved recurring payment toggle is on. Otherwise it clears the currently saved one.
 */
class SetSavedRecurringPaymentMethodId @Inject constructor(private val recurringPaymentRepository: RecurringPaymentRepository) : CompletableUseCase<SetSavedRecurringPaymentMethodId.Parameters> {

    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        // Failures from the repository are captured as an error result and then mapped to
        // CommonError below.
        val result: TResult<Unit, Throwable> = try {
            // When the toggle is off the stored ID is cleared by passing null, whatever
            // paymentMethodId holds.
            val paymentMethodToSave = if (params.saved) params.paymentMethodId else null
            recurringPaymentRepository.savedRecurringPaymentId = paymentMethodToSave
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
        return result.mapThrowableToCommonError()
    }

    /**
     * [paymentMethodId] is the ID of the payment method selected at the checkout
     * [saved] is the boolean value of the recurring payment toggle
     */
    data class Parameters(val paymentMethodId: String, val saved: Boolean)
}
