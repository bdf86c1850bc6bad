/*
 * Tells whether given checkout form details differ from what the form currently holds, by loading
 * a fresh snapshot through GetCheckoutFormDetails and comparing the two.
 */
package com.telvinor.android.core.checkoutformdetails

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails
import javax.inject.Inject

internal class HasCheckoutFormDetailsChanged @Inject constructor(
    private val getCheckoutFormDetails: GetCheckoutFormDetails,
) : ResultUseCase<CheckoutFormDetails, Boolean, CommonError> {
    /**
     * Compares through equals on CheckoutFormDetails; true means they differ, and the answer is
     * always wrapped as a success.
     */
    override suspend fun execute(params: CheckoutFormDetails): TResult<Boolean, CommonError> =
        (params != getCheckoutFormDetails.execute().getSuccessValueOrNull()).success()
}
