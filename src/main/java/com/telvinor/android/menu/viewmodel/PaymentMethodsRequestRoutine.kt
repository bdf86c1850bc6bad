/*
 * Returns the payment methods use case result unchanged, as a TResult holding either the list or a
 * CommonError.
 */
package com.telvinor.android.menu.viewmodel

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.payment.model.PaymentMethod

internal suspend fun MenuViewModel.paymentMethodsRequestRoutine(): TResult<List<PaymentMethod>, CommonError> {
    return getRestaurantPaymentMethods.execute()
}
