/*
 * Loads the stored personal details and runs them through the personal details validator. If no
 * details are stored, it returns CommonError.MissingData instead of a list. Otherwise it always
 * returns success, even when the validator finds errors; those are the items in the list.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository

import javax.inject.Inject

class ValidatePersonalDetailsForm @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsValidator: PersonalDetailsValidator
) : NoParamsResultUseCase<List<PersonalDetailsValidation>, CommonError> {

    override suspend fun execute(): TResult<List<PersonalDetailsValidation>, CommonError> {
        val details = personalDetailsRepository.getPersonalDetails() ?: return error(
            CommonError.MissingData(
                "Personal details"
            )
        )
        // An empty list means the details passed validation; any failures are returned as data
        // inside the success.
        return success(personalDetailsValidator.validate(details))
    }
}
