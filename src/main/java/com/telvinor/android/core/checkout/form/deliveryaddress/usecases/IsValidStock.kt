/*
 * Checks the stock value stored with the current delivery address by chaining three repository
 * lookups and passing the result to StockValidator. The country and the selected location must be
 * found first, because the address is keyed by the location's deliveryAreaId together with the
 * country's isoCode. A missing country, location or address ends the call with a CommonError.Other
 * wrapping an IllegalStateException, so callers get an error result instead of a thrown exception.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StockValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

class IsValidStock @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val stockValidator: StockValidator
) : NoParamsResultUseCase<StockValidator.Validation, CommonError> {

    override suspend fun execute(): TResult<StockValidator.Validation, CommonError> {
        val country =
            countryRepository.getCountry() ?: return TResult.Error(CommonError.Other(IllegalStateException("No country")))
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(CommonError.Other(IllegalStateException("No location")))
        val deliveryAddressData = deliveryAddressRepository.getAddress(
            selectedLocation.deliveryAreaId,
            country.isoCode
        ) ?: return TResult.Error(CommonError.Other(IllegalStateException("No delivery address")))
        // Success only means that all three lookups worked; whether the stock actually passes is
        // carried inside the returned Validation.
        return TResult.Success(stockValidator.validate(deliveryAddressData.stock))
    }
}
