/*
 * Validates the floor of the stored delivery address through the same chain of lookups. The chain
 * reads the country, then the selected location, then the address found by delivery area id and
 * country ISO code. The first null lookup returns a CommonError.Other carrying an
 * IllegalStateException. Once all three exist, the address's floor goes to the injected
 * FloorValidator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FloorValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository

import javax.inject.Inject

class IsValidFloor @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val floorValidator: FloorValidator
) : NoParamsResultUseCase<FloorValidator.Validation, CommonError> {

    override suspend fun execute(): TResult<FloorValidator.Validation, CommonError> {
        val country = countryRepository.getCountry()
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No country"))
            )

        val location = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No location"))
            )

        // The address is keyed by both the delivery area and the country, so a location alone
        // cannot find it.
        val data = deliveryAddressRepository.getAddress(location.deliveryAreaId, country.isoCode)
            ?: return TResult.Error(
                CommonError.Other(IllegalStateException("No delivery address"))
            )

        // The outcome of floor validation is wrapped in Success.
        return TResult.Success(
            floorValidator.validate(data.floor)
        )
    }
}
