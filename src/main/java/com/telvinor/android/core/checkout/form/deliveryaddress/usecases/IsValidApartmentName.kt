/*
 * Validates the apartment name stored on the current delivery address with ApartmentNameValidator
 * and returns the outcome as a success value. The stored address is located in three dependent
 * steps: the country supplies the ISO code, the selected location supplies the delivery area id,
 * and both together key the address repository. Each missing step returns CommonError.Other
 * holding an IllegalStateException, so callers get a distinct message but no dedicated error type.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.ApartmentNameValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

class IsValidApartmentName @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val apartmentNameValidator: ApartmentNameValidator
) : NoParamsResultUseCase<ApartmentNameValidator.Validation, CommonError> {

    override suspend fun execute(): TResult<ApartmentNameValidator.Validation, CommonError> {
        // Absence of the country property is checked before the location, so when both are missing
        // the message reports the country.
        val country = countryRepository.country ?: return TResult.Error(CommonError.Other(IllegalStateException("No country")))
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return TResult.Error(
            CommonError.Other(
                IllegalStateException("No location")
            )
        )
        // An address that has never been saved ends here with "No delivery address", so the
        // validator only ever sees a stored record.
        val deliveryAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode) ?: return TResult.Error(
            CommonError.Other(
                IllegalStateException("No delivery address")
            )
        )

        // The validator receives the stored apartmentName as it is, and its Validation result is
        // wrapped in Success whether or not the name passes.
        return TResult.Success(apartmentNameValidator.validate(deliveryAddress.apartmentName))
    }
}
