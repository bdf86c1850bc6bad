/*
 * Validates the company name of the stored delivery address with CompanyNameValidator. The current
 * country supplies the ISO code and the selected location supplies the delivery area id, and
 * DeliveryAddressRepository looks the address up by both keys. If any lookup is missing, the call
 * returns TResult.Error with an IllegalStateException wrapped in CommonError.Other, so callers get
 * a failure value instead of an exception.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CompanyNameValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CompanyNameValidator.Validation
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

internal class IsValidCompanyName @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val companyNameValidator: CompanyNameValidator
) : NoParamsResultUseCase<Validation, CommonError> {
    override suspend fun execute(): TResult<Validation, CommonError> {
        val country = countryRepository.getCountry()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No country")))
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No location")))
        // This call needs both keys from the lookups above, so it must come after them; with no
        // parameter there is nothing to fall back on when the address is null.
        val deliveryAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No delivery address")))
        return TResult.Success(
            companyNameValidator.validate(deliveryAddress.companyName)
        )
    }
}
