/*
 * Builds the one-line or multi-line checkout summary text showing who the order is for and, for
 * delivery, where it goes. The text depends on the order mode and the DetailedAddress feature
 * flag. The selected location's delivery area id and the country ISO code select the stored
 * delivery address, which is mapped to a domain model before use. Personal details supply the name
 * and phone number. A missing location or delivery area id, or an order mode other than delivery,
 * pickup or dine-in, ends in an error result instead of text.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.optimizely.feature.DetailedAddress
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import javax.inject.Inject

class GetCheckoutFormDescription @Inject constructor(
    private val countryRepository: CountryRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<String, CommonError> {

    override suspend fun execute(): TResult<String, CommonError> {
        val country = countryRepository.getCountry()
        val location = selectedLocationRepository.getSelectedLocation()
            ?: return error(CommonError.NoLocationSelected)

        // A location that exists but has no delivery area id gets the same NoLocationSelected
        // error as having no location at all.
        val locationDeliveryAreaId = location.deliveryAreaId ?: return error(CommonError.NoLocationSelected)
        // When no order mode has been stored yet, delivery is assumed, so the address lookup and
        // the delivery branch below run.
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        // The address is fetched only for delivery; for pickup and dine-in it stays null and is
        // never read.
        val deliveryAddress =
            if (orderMode == OrderMode.DELIVERY) {
                deliveryAddressRepository
                    .getAddress(locationDeliveryAreaId, country.isoCode)
                    ?.let { deliveryAddressMapper.toDomainModel(it) }
            } else {
                null
            }

        val personalDetails = personalDetailsRepository.getPersonalDetails()
        val isDetailedAddressFeatureEnabled = featureManager[DetailedAddress()].value

        return when (orderMode) {
            OrderMode.DELIVERY -> {
                val address =
                    if (isDetailedAddressFeatureEnabled) {
                        // Name and phone come first on separate lines, then a blank line, the
                        // street, and a final line with postcode and city; any missing part is
                        // simply left out.
                        buildString {
                            personalDetails?.let { personalDetails ->
                                append(personalDetails.fullName.text)
                                append("\n")
                                append(personalDetails.phoneNumber.text)
                            }
                            deliveryAddress?.streetAndHouseNumber?.text?.let { appendAddress ->
                                append("\n\n")
                                append(appendAddress)
                            }

                            deliveryAddress?.postcode?.text?.let { appendAddress ->
                                append("\n")
                                append(appendAddress)
                            }
                            // The city follows the postcode after a space, or gets its own line
                            // when there is no postcode. For example, postcode "1011" and city
                            // "Oslo" give "\n1011 Oslo", while city alone gives "\nOslo".
                            deliveryAddress?.city?.text?.let { city ->
                                if (deliveryAddress.postcode?.text != null) {
                                    append(" ")
                                } else {
                                    append("\n")
                                }
                                append(city)
                            }
                        }
                    } else {
                        // The compact form is the street followed by " - " and the full name, and
                        // the name part is dropped when there are no personal details.
                        deliveryAddress?.streetAndHouseNumber?.text + (
                            personalDetails?.fullName?.text?.let { name ->
                                " - $name"
                            } ?: ""
                            )
                    }
                success(address)
            }

            // Pickup and dine-in show only the customer's details, since no delivery address
            // applies.
            OrderMode.PICKUP, OrderMode.DINE_IN -> {
                val address =
                    if (isDetailedAddressFeatureEnabled) {
                        personalDetails?.let { personalDetails ->
                            personalDetails.fullName.text +
                                " " +
                                "\n" +
                                personalDetails.phoneNumber.text
                        }
                    } else {
                        // The compact form puts the phone number first and the name second, the
                        // reverse of the detailed form.
                        personalDetails?.let { personalDetails ->
                            personalDetails.phoneNumber.text +
                                " - " +
                                personalDetails.fullName.text
                        }
                    }
                // Missing personal details produce an empty string as a success, not an error.
                success(address ?: "")
            }

            else -> {
                // Any other order mode is rejected, with its type name carried in the error.
                error(CommonError.InvalidOrderMode(orderMode.typeName))
            }
        }
    }
}
