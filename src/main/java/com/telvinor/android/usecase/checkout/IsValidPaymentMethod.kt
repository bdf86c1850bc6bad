/*
 * Checks whether the basket's selected payment method is complete. Basket details are fetched
 * first, and a fetch failure becomes CommonError.Other rather than false.
 */
package com.telvinor.android.usecase.checkout

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.payment.model.subPaymentMethods
import javax.inject.Inject

class IsValidPaymentMethod @Inject constructor(
    private val getBasketDetails: GetBasketDetails
) : NoParamsResultUseCase<Boolean, CommonError> {
    override suspend fun execute(): TResult<Boolean, CommonError> =
        when (val basketResult = getBasketDetails.execute()) {
            is TResult.Success -> {
                val basketDetails = basketResult.value
                val selectedPaymentMethod = basketDetails.paymentComposition.selectedPaymentMethod
                // This is null when selectedPaymentMethod or its paymentMethod is null. In that
                // case no sub-method is required.
                val subPaymentMethods = selectedPaymentMethod?.paymentMethod?.subPaymentMethods()

                // With no selected method the value is null, giving true. If a method has
                // sub-methods but no selectedSubPaymentMethod, the result is false. A non-null but
                // empty sub-method result still requires a choice.
                success(subPaymentMethods == null || selectedPaymentMethod?.selectedSubPaymentMethod != null)
            }
            is TResult.Error -> error(CommonError.Other(basketResult.error.error))
        }
}
