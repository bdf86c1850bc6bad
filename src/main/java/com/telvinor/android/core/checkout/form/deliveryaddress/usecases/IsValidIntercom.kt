/*
 * Validates the intercom field of the stored delivery address and takes no parameters. It resolves
 * the country, then the selected location, and looks up the address with the location's delivery
 * area id and the country's ISO code. A null at any step ends the call early with a
 * CommonError.Other wrapping an IllegalStateException. Otherwise the intercom value goes to
 * IntercomValidator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.IntercomValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository

import javax.inject.Inject

class IsValidIntercom @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val intercomValidator: IntercomValidator
) : NoParamsResultUseCase<IntercomValidator.Validation, CommonError> {

    override suspend fun execute(): TResult<IntercomValidator.Validation, CommonError> {
        val country = countryRepository.getCountry()
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No country"))
            )

        val location = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No location"))
            )

        // This lookup depends on both earlier results, so the order of the three reads cannot
        // change.
        val data = deliveryAddressRepository.getAddress(location.deliveryAreaId, country.isoCode)
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No delivery address"))
            )

        // The validator's verdict travels inside Success, whether or not the value is valid.
        return TResult.Success(
            intercomValidator.validate(data.intercom)
        )
    }
}
