/*
 * Gathers the current checkout form by running the personal details, delivery address and delivery
 * note use cases one after another and packing their values into one CheckoutFormDetails, always
 * returned as a success.
 */
package com.telvinor.android.core.checkoutformdetails

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails
import javax.inject.Inject

internal class GetCheckoutFormDetails @Inject constructor(
    private val getPersonalDetails: GetPersonalDetails,
    private val getDeliveryAddress: GetDeliveryAddress,
    private val getDeliveryNote: GetDeliveryNote,
) : NoParamsResultUseCase<CheckoutFormDetails, CommonError> {
    override suspend fun execute(): TResult<CheckoutFormDetails, CommonError> {
        // A failed sub-result becomes null through getSuccessValueOrNull instead of failing the
        // whole call, so a missing delivery note leaves just that field null.
        return CheckoutFormDetails(
            getPersonalDetails.execute().getSuccessValueOrNull(),
            getDeliveryAddress.execute().getSuccessValueOrNull(),
            getDeliveryNote.execute().getSuccessValueOrNull()
        ).success()
    }
}
