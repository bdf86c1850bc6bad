/*
 * Validates the door field of the stored delivery address with DoorValidator and returns the
 * resulting Validation in TResult.Success. The address is keyed by the selected location's
 * delivery area id and the current country's ISO code, so those two lookups run first.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DoorValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DoorValidator.Validation
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

internal class IsValidDoor @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val doorValidator: DoorValidator
) : NoParamsResultUseCase<Validation, CommonError> {
    /**
     * Each missing dependency returns early with its own message (No country, No location, No
     * delivery address) inside CommonError.Other, so callers can tell which lookup failed; the
     * validator runs only when all three are present.
     */
    override suspend fun execute(): TResult<Validation, CommonError> {
        val country = countryRepository.getCountry()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No country")))
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No location")))
        val deliveryAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No delivery address")))
        return TResult.Success(
            doorValidator.validate(deliveryAddress.door)
        )
    }
}
