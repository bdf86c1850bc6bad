/*
 * Decides whether the checkout delivery address has validation errors. It reads the order mode,
 * the current country and the selected location's delivery area id. It then loads the stored
 * address for that area and country ISO code, maps it to the domain model and runs the validator
 * against the country. A missing country or delivery area id is the only case that returns an
 * error.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result

import javax.inject.Inject

/**
 * Validates the stored delivery address of the selected delivery area against the configuration of the current country.
 * Only delivery orders are validated; other order modes yield no validation errors.
 */
class ValidateDeliveryAddressForm @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val deliveryAddressMapper: com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper,
    private val deliveryAddressValidator: com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<List<DeliveryAddressValidation>>() {

    override suspend fun execute(): Result<List<DeliveryAddressValidation>> {
        // When no order mode is stored, it counts as DELIVERY, so validation still runs before a
        // mode has been chosen.
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        // The country and area checks come before the order mode branch, so a missing country or
        // area id returns an error even for non-delivery modes.
        val currentCountry =
            countryRepository.getCountry() ?: return Result.Error("missing country")
        val deliveryAreaId = selectedLocationRepository.getSelectedLocation()?.deliveryAreaId
            ?: return Result.Error("missing delivery area id")
        return when (orderMode) {
            OrderMode.DELIVERY -> {
                val address = deliveryAddressRepository.getAddress(
                    deliveryAreaId,
                    currentCountry.isoCode
                )?.let { deliveryAddressMapper.toDomainModel(it) }
                // If no address is stored for this area and country, the result is Success with an
                // empty list. So "nothing entered yet" is not reported as a validation error.
                val errors = address?.let {
                    deliveryAddressValidator.validate(address, currentCountry)
                } ?: emptyList()
                Result.Success(errors)
            }
            else -> Result.Success(emptyList())
        }
    }


}
