/*
 * Validates the required city through City.text. Blank text gives ERROR_EMPTY, and text that does
 * not wholly match CHARACTER_REGEX gives ERROR_SPECIAL_CHARACTERS. Anything else is VALID.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class CityValidator
    @Inject
    constructor() {
        enum class Validation(
            override val type: Type,
        ) : DeliveryAddressValidation {
            VALID(Type.OK),
            ERROR_EMPTY(Type.ERROR),
            ERROR_SPECIAL_CHARACTERS(Type.ERROR),
        }

        fun validate(city: City): Validation =
            when {
                // Unlike the optional-field validators here, blank input is an error, and because
                // this check runs first, "   " reports ERROR_EMPTY rather than a character error.
                city.text.isBlank() -> Validation.ERROR_EMPTY
                !CheckoutFormValidation.CHARACTER_REGEX.matches(city.text) -> Validation.ERROR_SPECIAL_CHARACTERS
                else -> Validation.VALID
            }
    }
