/*
 * Runs the prefillCheckoutPage use case and returns its TResult, a CheckoutFormMode or a
 * CommonError, unchanged to the caller.
 */
package com.telvinor.android.menu.viewmodel

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode

private suspend fun MenuViewModel.prefillCheckoutPageRequest(): TResult<CheckoutFormMode, CommonError> {
    return prefillCheckoutPage.execute()
}
