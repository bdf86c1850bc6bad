/*
 * Checks the checkout full-name field for emptiness and for characters outside the shared checkout
 * character pattern. It returns an enum value that carries an OK or ERROR type.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator.Validation.ERROR_EMPTY
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator.Validation.ERROR_SPECIAL_CHARACTERS
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator.Validation.VALID
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

class FullNameValidator @Inject constructor() {

    /**
     * A blank name is caught first, so whitespace-only input yields ERROR_EMPTY and never reaches
     * the regex.
     */
    fun validate(fullName: FullName) = with(fullName.text) {
        when {
            isBlank() -> ERROR_EMPTY
            // Regex.matches needs the entire name to fit CHARACTER_REGEX. A single character
            // outside the pattern anywhere makes the result ERROR_SPECIAL_CHARACTERS.
            !CheckoutFormValidation.CHARACTER_REGEX.matches(fullName.text) -> ERROR_SPECIAL_CHARACTERS
            else -> VALID
        }
    }

    /**
     * The outcomes map onto the shared PersonalDetailsValidation interface through their Type.
     */
    enum class Validation(override val type: Type) : PersonalDetailsValidation {
        VALID(Type.OK),
        ERROR_EMPTY(Type.ERROR),
        ERROR_SPECIAL_CHARACTERS(Type.ERROR)
    }
}
