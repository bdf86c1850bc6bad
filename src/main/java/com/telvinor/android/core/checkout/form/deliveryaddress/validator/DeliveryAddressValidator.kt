/*
 * Runs the street, postcode and city validators on one DeliveryAddress and returns their results
 * in that order. Callers get every field's outcome, not just the first error.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

class DeliveryAddressValidator
    @Inject
    constructor(
        private val streetAndHouseNumberValidator: StreetAndHouseNumberValidator,
        private val postcodeValidator: PostcodeValidator,
        private val cityValidator: CityValidator,
    ) {
        fun validate(
            deliveryAddress: DeliveryAddress,
            country: Country,
        ): List<DeliveryAddressValidation> =
            listOfNotNull(
                streetAndHouseNumberValidator.validate(deliveryAddress.streetAndHouseNumber),
                deliveryAddress.postcode?.let {
                    // A null postcode makes let yield null, which listOfNotNull drops, so the list
                    // then holds two entries instead of three.
                    postcodeValidator.validate(it, country)
                },
                cityValidator.validate(deliveryAddress.city),
            )
    }
