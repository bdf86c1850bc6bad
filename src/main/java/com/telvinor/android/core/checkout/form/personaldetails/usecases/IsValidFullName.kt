package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import javax.inject.Inject

/**
 * Validates a full name.
 * If a full name is not given as a parameter, the current full name in the personal details will be used.
 */
class IsValidFullName @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val fullNameValidator: FullNameValidator
) : ResultUseCase<FullName?, FullNameValidator.Validation, CommonError> {

    /**
     * An explicit name takes priority over the stored one. When both are absent, the result is
     * MissingData rather than a validation result.
     */
    override suspend fun execute(params: FullName?): TResult<FullNameValidator.Validation, CommonError> {
        // The result is always wrapped in success, even for an invalid name. Callers must inspect
        // the validator's result to find out whether the name passed.
        return params?.let { fullName -> success(fullNameValidator.validate(fullName)) }
            ?: personalDetailsRepository.getPersonalDetails()?.fullName?.let { fullName ->
                success(
                    fullNameValidator.validate(fullName)
                )
            }
            ?: error(
                CommonError.MissingData(
                    "Full name"
                )
            )
    }

    /**
     * Validates the current full name in the personal details.
     */
    suspend fun execute(): TResult<FullNameValidator.Validation, CommonError> = execute(null)
}
