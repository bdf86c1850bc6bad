/*
 * Checks an optional company name. An absent or blank value is VALID, and any other text must
 * match CheckoutFormValidation.CHARACTER_REGEX in full, or ERROR_SPECIAL_CHARACTERS is returned.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class CompanyNameValidator
    @Inject
    constructor() {
        enum class Validation(
            override val type: Type,
        ) : DeliveryAddressValidation {
            VALID(Type.OK),
            ERROR_SPECIAL_CHARACTERS(Type.ERROR),
        }

        fun validate(companyName: String?) =
            when {
                // isNullOrBlank also covers whitespace such as "   ", which is accepted without
                // reaching the regex.
                companyName.isNullOrBlank() -> Validation.VALID
                !CheckoutFormValidation.CHARACTER_REGEX.matches(companyName) -> Validation.ERROR_SPECIAL_CHARACTERS
                else -> Validation.VALID
            }
    }
