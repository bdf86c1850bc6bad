/*
 * Checks an optional access code on a delivery address. Null, empty or whitespace-only input
 * counts as VALID. Any other text must match CheckoutFormValidation.CHARACTER_REGEX, or the result
 * is ERROR_SPECIAL_CHARACTERS.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class AccessCodeValidator
    @Inject
    constructor() {
        enum class Validation(
            override val type: Type,
        ) : DeliveryAddressValidation {
            VALID(Type.OK),
            ERROR_SPECIAL_CHARACTERS(Type.ERROR),
        }

        fun validate(accessCode: String?) =
            when {
                accessCode.isNullOrBlank() -> Validation.VALID
                // Regex.matches tests the whole string, so a single character outside the pattern
                // anywhere fails the check.
                !CheckoutFormValidation.CHARACTER_REGEX.matches(accessCode) -> Validation.ERROR_SPECIAL_CHARACTERS
                else -> Validation.VALID
            }
    }
