package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import javax.inject.Inject

/**
 * Validates an email address.
 * If an email address is not given as a parameter, the current email address in the personal details will be used.
 */
class IsValidEmailAddress @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val emailAddressValidator: EmailAddressValidator
) : ResultUseCase<EmailAddress?, EmailAddressValidator.Validation, CommonError> {

    /**
     * A given email is validated as it is and the stored details are not read. When params is
     * null, the stored email is used instead. MissingData is returned only when there are no
     * stored details or they have no email.
     */
    override suspend fun execute(params: EmailAddress?): TResult<EmailAddressValidator.Validation, CommonError> {
        // A validation failure still comes back as a success that carries the validator's result.
        // The error branch only means there was nothing to validate.
        return params?.let { emailAddress ->
            success(emailAddressValidator.validate(emailAddress))
        }
            ?: personalDetailsRepository.getPersonalDetails()?.emailAddress?.let { emailAddress ->
                success(
                    emailAddressValidator.validate(emailAddress)
                )
            }
            ?: error(
                CommonError.MissingData("email")
            )
    }

    /**
     * Validates the current email address in the personal details.
     */
    suspend fun execute(): TResult<EmailAddressValidator.Validation, CommonError> = execute(null)
}
