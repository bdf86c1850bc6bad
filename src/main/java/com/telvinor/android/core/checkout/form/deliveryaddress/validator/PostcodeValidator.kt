/*
 * Validates a postcode against the given country's rules. When country.hasPostcodeInput() is
 * false, the result is VALID without reading the text. Otherwise the text must be non-blank, then
 * match country.strictPostcodeRegex, then match CHARACTER_REGEX, checked in that order.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.country.hasPostcodeInput
import javax.inject.Inject

class PostcodeValidator
    @Inject
    constructor() {
        enum class Validation(
            override val type: Type,
        ) : DeliveryAddressValidation {
            VALID(Type.OK),
            ERROR_EMPTY(Type.ERROR),
            ERROR_INVALID_FORMAT(Type.ERROR),
            ERROR_SPECIAL_CHARACTERS(Type.ERROR),
        }

        fun validate(
            postcode: Postcode,
            country: Country,
        ): Validation =
            if (country.hasPostcodeInput()) {
                when {
                    postcode.text.isBlank() -> Validation.ERROR_EMPTY
                    // The country format is checked before the shared character check. Text
                    // failing both reports ERROR_INVALID_FORMAT, and ERROR_SPECIAL_CHARACTERS
                    // appears only for text the country pattern already accepts.
                    !country.strictPostcodeRegex.matches(postcode.text) -> Validation.ERROR_INVALID_FORMAT
                    !CheckoutFormValidation.CHARACTER_REGEX.matches(postcode.text) -> Validation.ERROR_SPECIAL_CHARACTERS
                    else -> Validation.VALID
                }
            } else {
                Validation.VALID
            }
    }
