/*
 * Checks an optional apartment name. Blank or null input returns VALID before the regex runs, so
 * the field may stay empty, while typed text must fully match
 * CheckoutFormValidation.CHARACTER_REGEX.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class ApartmentNameValidator
    @Inject
    constructor() {
        // Each constant carries the Type that callers read through DeliveryAddressValidation to
        // tell a passing result from an error.
        enum class Validation(
            override val type: Type,
        ) : DeliveryAddressValidation {
            VALID(Type.OK),
            ERROR_SPECIAL_CHARACTERS(Type.ERROR),
        }

        fun validate(apartmentName: String?) =
            when {
                apartmentName.isNullOrBlank() -> Validation.VALID
                !CheckoutFormValidation.CHARACTER_REGEX.matches(apartmentName) -> Validation.ERROR_SPECIAL_CHARACTERS
                else -> Validation.VALID
            }
    }
