/*
 * Validates a delivery-address city with CityValidator, using the city passed in or, when none is
 * given, the city in the address stored for the current country and selected location. Country and
 * location are looked up on every call, so if either is missing the call returns Result.Error even
 * when a city is given.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator.Validation
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

internal class IsValidCity @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val cityValidator: CityValidator
) : ResultUseCase<City?, Validation>() {

    /**
     * Failures come back as Result.Error strings rather than thrown exceptions; a missing stored
     * address, or one with a null city, ends in "No input" before the validator runs.
     */
    override suspend fun execute(params: City?): Result<Validation> {
        val country = countryRepository.getCountry()
            ?: return Result.Error("No country")
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error("No location")
        // Without an explicit city, fall back to the stored delivery address
        val city = params
            ?: deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
                ?.city
                ?.let { City(it) }
            ?: return Result.Error("No input")

        return Result.Success(
            cityValidator.validate(city)
        )
    }

    /**
     * Same as execute(null), so only the stored address is checked.
     */
    suspend fun execute(): Result<Validation> = execute(null)
}
