/*
 * Validates the flat number stored in the delivery address, as a use case that takes no
 * parameters. It reads the country, then the selected location, then fetches the address keyed by
 * the location's delivery area id and the country's ISO code. Any of these three lookups that
 * yields null ends the call with a CommonError.Other wrapping an IllegalStateException, so the
 * validator runs only when all three exist.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FlatNumberValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository

import javax.inject.Inject

class IsValidFlatNumber @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val flatNumberValidator: FlatNumberValidator
) : NoParamsResultUseCase<FlatNumberValidator.Validation, CommonError> {

    override suspend fun execute(): TResult<FlatNumberValidator.Validation, CommonError> {
        val country = countryRepository.getCountry()
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No country"))
            )

        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No location"))
            )

        // Both keys come from the two earlier lookups, so the country and the location must be
        // read first; no address is fetched when either is missing.
        val deliveryAddress = deliveryAddressRepository.getAddress(
            selectedLocation.deliveryAreaId,
            country.isoCode
        ) ?: return TResult.Error(
            CommonError.Other(IllegalStateException("No delivery address"))
        )

        // Whatever the validator returns is wrapped in Success. TResult.Error here means only that
        // the country, location or address was absent.
        return TResult.Success(
            flatNumberValidator.validate(deliveryAddress.flatNumber)
        )
    }
}
