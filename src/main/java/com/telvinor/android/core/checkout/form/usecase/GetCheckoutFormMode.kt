/*
 * Looks up which checkout form mode applies to the current country and the selected location's
 * delivery area. Both values together form the repository key. A missing location, a missing
 * delivery area id, or no stored mode for that key each returns an Other error wrapping an
 * IllegalStateException, so callers never get a default mode.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import javax.inject.Inject

class GetCheckoutFormMode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository
) : NoParamsResultUseCase<CheckoutFormMode, CommonError> {

    override suspend fun execute(): TResult<CheckoutFormMode, CommonError> {
        val country = countryRepository.getCountry()

        // A location without a delivery area id fails the same way as having no location selected.
        val locationDeliveryAreaId =
            selectedLocationRepository.getSelectedLocation()?.deliveryAreaId
                ?: return TResult.Error(CommonError.Other(IllegalStateException("missing delivery area id")))

        val mode = checkoutFormModeRepository.get(country.isoCode, locationDeliveryAreaId)
        if (mode != null) {
            return TResult.Success(mode)
        } else {
            // An unknown country and delivery area pair is an error; no fallback mode is chosen.
            return TResult.Error(
                CommonError.Other(IllegalStateException("country and delivery area id missing in the repository"))
            )
        }
    }
}
