/*
 * Adds a view-model task that saves the entered personal details, revalidates only the requested
 * fields, and publishes the email address once it checks out as valid.
 */
package com.telvinor.android.checkout.overview

import androidx.lifecycle.viewModelScope
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import kotlinx.coroutines.launch

internal fun CheckoutOverviewViewModel.updatePersonalDetailsTask(
    fullName: String,
    emailAddress: String,
    phoneNumber: String,
    validateFullName: Boolean,
    validateEmailAddress: Boolean,
    validatePhoneNumber: Boolean
) {
    viewModelScope.launch {
        // Saving comes before validation, and both share one coroutine, so they always run in this
        // order.
        setPersonalDetails.execute(
            params = PersonalDetails(
                fullName = FullName(fullName),
                emailAddress = EmailAddress(emailAddress),
                phoneNumber = PhoneNumber(phoneNumber)
            )
        )
        // Each true flag adds one scope and false flags drop out. For example, if only
        // validateEmailAddress is true, just EMAIL_ADDRESS is passed; if all are false, no scopes
        // are passed.
        executeValidation(
            *arrayOf(
                if (validateFullName) ValidationScope.FULL_NAME else null,
                if (validateEmailAddress) ValidationScope.EMAIL_ADDRESS else null,
                if (validatePhoneNumber) ValidationScope.PHONE_NUMBER else null
            ).filterNotNull().toTypedArray()
        )

        // Validation state is read after the check runs, so currentValidEmail is only posted a
        // valid address; an invalid one leaves it unchanged here.
        if (validationState.emailAddressValidation == EmailAddressValidator.Validation.VALID) {
            currentValidEmail.mutable().postValue(emailAddress)
        }
    }
}
