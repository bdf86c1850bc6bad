/*
 * Loads the delivery address saved for the selected location and country and converts it to the
 * domain model. The selected location is read first, and without one the use case stops with
 * NoLocationSelected before the address store is queried. The location's delivery area id and the
 * country's ISO code together key the repository lookup, and DeliveryAddressMapper turns the
 * stored record into a DeliveryAddress that is wrapped as success.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import javax.inject.Inject

class GetDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val countryRepository: CountryRepository,
    private val mapper: DeliveryAddressMapper
) : NoParamsResultUseCase<DeliveryAddress, CommonError> {

    override suspend fun execute(): TResult<DeliveryAddress, CommonError> {
        val location = selectedLocationRepository.getSelectedLocation()
            ?: return error(CommonError.NoLocationSelected)
        // If no address is stored for this area and country, the chain yields null and the elvis
        // turns it into NoDeliveryAddressSelected, so an address that was never entered is
        // reported as an error rather than thrown.
        return deliveryAddressRepository
            .getAddress(
                location.deliveryAreaId,
                countryRepository.getCountry().isoCode
            )
            ?.let { mapper.toDomainModel(it) }
            ?.let { success(it) }
            ?: error(CommonError.NoDeliveryAddressSelected)
    }
}
