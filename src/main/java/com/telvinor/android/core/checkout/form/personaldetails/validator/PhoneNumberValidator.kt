/*
 * Checks the checkout phone-number field the same way as the full name, first for emptiness and
 * then against the shared checkout character pattern.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator.Validation.ERROR_EMPTY
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator.Validation.ERROR_SPECIAL_CHARACTERS
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator.Validation.VALID
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

class PhoneNumberValidator @Inject constructor() {

    /**
     * The order of the checks matters. Whitespace-only input like "  " returns ERROR_EMPTY because
     * the blank check runs before the regex.
     */
    fun validate(phoneNumber: PhoneNumber) = with(phoneNumber.text) {
        when {
            isBlank() -> ERROR_EMPTY
            // This uses the same CHARACTER_REGEX as FullNameValidator. Changing that pattern
            // changes which phone numbers pass here too.
            !CheckoutFormValidation.CHARACTER_REGEX.matches(phoneNumber.text) -> ERROR_SPECIAL_CHARACTERS
            else -> VALID
        }
    }

    /**
     * Both error values map to Type.ERROR, so callers must compare the enum value itself to tell
     * the empty case from the character case.
     */
    enum class Validation(override val type: Type) : PersonalDetailsValidation {
        VALID(Type.OK),
        ERROR_EMPTY(Type.ERROR),
        ERROR_SPECIAL_CHARACTERS(Type.ERROR)
    }
}
