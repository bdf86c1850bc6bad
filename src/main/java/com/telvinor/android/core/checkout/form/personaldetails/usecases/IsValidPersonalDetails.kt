/*
 * Validates the stored personal details as a whole, unlike the single-field use cases that can
 * take a value to check. It reads the details from the repository and passes them to the
 * validator, returning its list of PersonalDetailsValidation results as a success.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import javax.inject.Inject

/**
 * Validates the personal details.
 */
class IsValidPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsValidator: PersonalDetailsValidator
) : NoParamsResultUseCase<List<PersonalDetailsValidation>, CommonError> {

    override suspend fun execute(): TResult<List<PersonalDetailsValidation>, CommonError> {
        // With no personal details stored, nothing is validated and a MissingData error is
        // returned rather than an empty list.
        return personalDetailsRepository.getPersonalDetails()?.let { personalDetails ->
            success<List<PersonalDetailsValidation>>(
                personalDetailsValidator.validate(
                    personalDetails
                )
            )
        }
            ?: error(CommonError.MissingData("Personal details"))
    }
}
