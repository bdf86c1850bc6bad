/*
 * Validates a street-and-house-number value: the one passed in, or, when the parameter is null,
 * the one stored with the current delivery address. The country and the selected location are read
 * first. When either is missing, the call fails with Result.Error even if an explicit input was
 * given. Failures use the string-based Result type, not the TResult used by the sibling use cases.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidStreetNameAndHouseNumber @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val streetAndHouseNumberValidator: StreetAndHouseNumberValidator
) : ResultUseCase<StreetAndHouseNumber?, StreetAndHouseNumberValidator.Validation>() {

    override suspend fun execute(params: StreetAndHouseNumber?): Result<StreetAndHouseNumberValidator.Validation> {
        val country = countryRepository.getCountry() ?: return Result.Error("Country is missing")
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return Result.Error("No location selected")

        // Without explicit input, the stored delivery address is validated
        val input = params ?: deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
            ?.streetAndHouseNumber?.let { StreetAndHouseNumber(it) } ?: return Result.Error("No input")

        // Reaching this point means the input came from params or from a stored address with a
        // non-null streetAndHouseNumber. A missing address and a null field both end earlier with
        // "No input".
        return Result.Success(streetAndHouseNumberValidator.validate(input))
    }

    /**
     * Passing null routes the call into the stored-address branch of execute(params).
     */
    suspend fun execute(): Result<StreetAndHouseNumberValidator.Validation> = execute(null)
}
