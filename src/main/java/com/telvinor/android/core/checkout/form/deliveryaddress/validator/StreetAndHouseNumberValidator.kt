/*
 * Validates the required street-and-house-number text with three checks in order. Blank text gives
 * ERROR_EMPTY, a failed CHARACTER_REGEX match gives ERROR_SPECIAL_CHARACTERS, and text with no
 * digit gives ERROR_NO_HOUSE_NUMBER. Only text passing all three is VALID.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class StreetAndHouseNumberValidator
    @Inject
    constructor() {
        enum class Validation(
            override val type: Type,
        ) : DeliveryAddressValidation {
            VALID(Type.OK),
            ERROR_NO_HOUSE_NUMBER(Type.ERROR),
            ERROR_EMPTY(Type.ERROR),
            ERROR_SPECIAL_CHARACTERS(Type.ERROR),
        }

        fun validate(streetAndHouseNumber: StreetAndHouseNumber): Validation =
            if (streetAndHouseNumber.text.isBlank()) {
                Validation.ERROR_EMPTY
            } else if (!CheckoutFormValidation.CHARACTER_REGEX.matches(streetAndHouseNumber.text)) {
                Validation.ERROR_SPECIAL_CHARACTERS
            } else if (!HOUSE_NUMBER_REGEX.matches(streetAndHouseNumber.text)) {
                Validation.ERROR_NO_HOUSE_NUMBER
            } else {
                Validation.VALID
            }

        companion object {
            /**
             * The leading and trailing .* let the digit sit anywhere, so "Main Street 12" and "12B
             * Oak Road" match while "Main Street" does not.
             */
            val HOUSE_NUMBER_REGEX = Regex(".*\\d+.*")
        }
    }
