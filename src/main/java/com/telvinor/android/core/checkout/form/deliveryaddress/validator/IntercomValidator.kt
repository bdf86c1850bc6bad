/*
 * Checks an optional intercom value. An absent or blank value is VALID. Entered text is VALID only
 * when it wholly matches CheckoutFormValidation.CHARACTER_REGEX, and otherwise
 * ERROR_SPECIAL_CHARACTERS.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class IntercomValidator
    @Inject
    constructor() {
        enum class Validation(
            override val type: Type,
        ) : DeliveryAddressValidation {
            VALID(Type.OK),
            ERROR_SPECIAL_CHARACTERS(Type.ERROR),
        }

        fun validate(intercom: String?) =
            when {
                intercom.isNullOrBlank() -> Validation.VALID
                // The regex is only reached for non-blank text, so the smart cast from String? to
                // String is valid here.
                !CheckoutFormValidation.CHARACTER_REGEX.matches(intercom) -> Validation.ERROR_SPECIAL_CHARACTERS
                else -> Validation.VALID
            }
    }
