/*
 * Checks the tax ID stored with the current delivery address by chaining three repository lookups
 * and passing the result to TaxIdValidator. The address is keyed by the selected location's
 * deliveryAreaId together with the country's isoCode, so both must be found before the address can
 * be read. A missing country, location or address returns a CommonError.Other wrapping an
 * IllegalStateException instead of throwing.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.TaxIdValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

class IsValidTaxId @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val taxIdValidator: TaxIdValidator
) : NoParamsResultUseCase<TaxIdValidator.Validation, CommonError> {

    override suspend fun execute(): TResult<TaxIdValidator.Validation, CommonError> {
        val country =
            countryRepository.getCountry() ?: return TResult.Error(CommonError.Other(IllegalStateException("No country")))
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No location")))
        val deliveryAddressData = deliveryAddressRepository.getAddress(
            selectedLocation.deliveryAreaId,
            country.isoCode
        ) ?: return TResult.Error(CommonError.Other(IllegalStateException("No delivery address")))
        // Success here reflects only that the lookups worked; the validator's verdict on the tax
        // ID is carried in the returned Validation.
        return TResult.Success(taxIdValidator.validate(deliveryAddressData.taxId))
    }
}
