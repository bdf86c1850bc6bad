/*
 * Checks the access code stored on the current delivery address with AccessCodeValidator and
 * returns the validator's verdict. It resolves the country, then the selected location, then the
 * stored address, because the address lookup needs both the area id and the ISO code. If any of
 * these is missing, the call ends early with CommonError.Other wrapping an IllegalStateException
 * whose message names the missing piece.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.AccessCodeValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

class IsValidAccessCode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val accessCodeValidator: AccessCodeValidator
) : NoParamsResultUseCase<AccessCodeValidator.Validation, CommonError> {

    override suspend fun execute(): TResult<AccessCodeValidator.Validation, CommonError> {
        // The country is read from the country property and is treated as possibly absent. When it
        // is absent, that case gets its own error instead of falling through to a lookup with no
        // ISO code.
        val country = countryRepository.country ?: return TResult.Error(CommonError.Other(IllegalStateException("No country")))
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return TResult.Error(
            CommonError.Other(
                IllegalStateException("No location")
            )
        )
        val deliveryAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode) ?: return TResult.Error(
            CommonError.Other(
                IllegalStateException("No delivery address")
            )
        )

        // A failed validation is still a Success. Callers must inspect the returned Validation,
        // because Error here only means that the country, the location or the address could not be
        // found.
        return TResult.Success(accessCodeValidator.validate(deliveryAddress.accessCode))
    }
}
