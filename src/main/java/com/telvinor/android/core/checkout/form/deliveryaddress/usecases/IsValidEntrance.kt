/*
 * Validates the entrance field of the stored delivery address with EntranceValidator and wraps the
 * resulting Validation in TResult.Success. Country, selected location and address are fetched in
 * that order, and the first two supply the ISO code and delivery area id used to look up the
 * address.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.EntranceValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.EntranceValidator.Validation
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

internal class IsValidEntrance @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val entranceValidator: EntranceValidator
) : NoParamsResultUseCase<Validation, CommonError> {
    /**
     * This method takes no input, so it always checks the entrance the repository currently holds.
     */
    override suspend fun execute(): TResult<Validation, CommonError> {
        val country = countryRepository.getCountry()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No country")))
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No location")))
        // A null address means nothing is stored for this area and country; it is returned as an
        // error rather than validated, so the validator never runs without an address.
        val deliveryAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No delivery address")))
        return TResult.Success(
            entranceValidator.validate(deliveryAddress.entrance)
        )
    }
}
