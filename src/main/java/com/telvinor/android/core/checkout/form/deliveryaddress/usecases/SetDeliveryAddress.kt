/*
 * Saves a checkout delivery address under the delivery area of the currently selected location in
 * the current country, and returns Unit or a CommonError. `execute` first requires a selected
 * location. If the address has a postcode that validates for the country and maps to a different
 * area, it also writes a copy keyed by that area and copies the selected area's form mode to it.
 * The address is then stored under the selected area, and a false result from that save becomes an
 * UnableToSaveException error. Any thrown exception is caught and mapped to a CommonError.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.throwable.UnableToSaveException

import javax.inject.Inject

class SetDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val countryRepository: CountryRepository,
    private val postcodeValidator: PostcodeValidator,
    private val mapper: DeliveryAddressMapper
) : CompletableUseCase<DeliveryAddress> {

    override suspend fun execute(params: DeliveryAddress): TResult<Unit, CommonError> {
        return try {
            // A missing location, or one without a delivery area id, ends the call with
            // NoLocationSelected before anything is written.
            val selectedDeliveryAreaId =
                selectedLocationRepository.getSelectedLocation()?.deliveryAreaId
                    ?: return error(CommonError.NoLocationSelected)

            val country = countryRepository.getCountry()

            // A valid postcode belonging to another delivery area also gets the address
            // (and the checkout form mode) stored under that area
            params.postcode?.let {
                // Only a VALID result leads to the extra save; other postcodes still reach the
                // normal save below.
                if (postcodeValidator.validate(it, country) == PostcodeValidator.Validation.VALID) {
                    // takeIf drops an area equal to the selected one, so with selected area 5, a
                    // postcode mapping to 7 yields 7 and one mapping to 5 yields null.
                    val otherDeliveryAreaId = country.postcodeToDeliveryAreaId(it.text)
                        .takeIf { newLigaId ->
                            newLigaId != selectedDeliveryAreaId
                        }

                    otherDeliveryAreaId?.let { newLigaId ->
                        TakeawayLog.log("Save deliveryaddress with different area id $newLigaId from selected location $selectedDeliveryAreaId")
                        val newDataModel =
                            mapper.toDataModel(newLigaId, params, country.isoCode)

                        // Whether this extra write succeeds does not change the returned result;
                        // only the final save below decides it.
                        deliveryAddressRepository.setAddress(newDataModel)

                        // The mode is copied only when one is stored for the selected area;
                        // otherwise the other area gets no mode from here.
                        checkoutFormModeRepository.get(
                            country.isoCode,
                            selectedDeliveryAreaId
                        )?.let { deliveryMode ->
                            checkoutFormModeRepository.set(
                                country.isoCode,
                                newLigaId,
                                deliveryMode
                            )
                        }
                    }
                }
            }

            val dataModel = mapper.toDataModel(selectedDeliveryAreaId, params, country.isoCode)

            // Every run that gets this far writes the address for the selected area, whether or
            // not the extra copy was made.
            val saved = deliveryAddressRepository.setAddress(dataModel)

            if (!saved) {
                return error(CommonError.Other(UnableToSaveException()))
            } else {
                success(Unit)
            }
        } catch (throwable: Throwable) {
            // Exceptions from the repositories, validator or mapper become error results, which
            // mapThrowableToCommonError then turns into a CommonError.
            error(throwable)
        }.mapThrowableToCommonError()
    }
}
