/*
 * Runs the name, email and phone validators on one PersonalDetails value and gathers their results
 * into a single list for the form.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import javax.inject.Inject

class PersonalDetailsValidator @Inject constructor(
    private val fullNameValidator: FullNameValidator,
    private val emailAddressValidator: EmailAddressValidator,
    private val phoneNumberValidator: PhoneNumberValidator
) {

    /**
     * Each field validator returns a non-null enum, so this list always holds three entries: name,
     * then email, then phone.
     */
    fun validate(personalDetails: PersonalDetails): List<PersonalDetailsValidation> = listOfNotNull(
        fullNameValidator.validate(personalDetails.fullName),
        emailAddressValidator.validate(personalDetails.emailAddress),
        phoneNumberValidator.validate(personalDetails.phoneNumber)
    )
}
