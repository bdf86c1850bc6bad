/*
 * Checks the checkout email field and reports one of three outcomes, each tied to an OK or ERROR
 * type for the form's shared validation handling.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import androidx.core.util.PatternsCompat.EMAIL_ADDRESS
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator.Validation.ERROR_EMPTY
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator.Validation.ERROR_INVALID_FORMAT
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator.Validation.VALID
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation.Type
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

class EmailAddressValidator @Inject constructor() {

    /**
     * The checks run in order and the first match wins. For example, "   " gives ERROR_EMPTY
     * before any format check, while "abc" passes the blank check and gives ERROR_INVALID_FORMAT.
     */
    fun validate(emailAddress: EmailAddress): Validation = with(emailAddress.text) {
        when {
            isBlank() -> ERROR_EMPTY
            // matches() needs the whole text to fit the Android email pattern, so a valid address
            // with extra text around it still fails.
            !EMAIL_ADDRESS.matcher(emailAddress.text).matches() -> ERROR_INVALID_FORMAT
            else -> VALID
        }
    }

    /**
     * Each value carries a Type, so callers can tell success from failure without naming these
     * constants.
     */
    enum class Validation(override val type: Type) : PersonalDetailsValidation {
        VALID(Type.OK),
        ERROR_EMPTY(Type.ERROR),
        ERROR_INVALID_FORMAT(Type.ERROR)
    }
}
