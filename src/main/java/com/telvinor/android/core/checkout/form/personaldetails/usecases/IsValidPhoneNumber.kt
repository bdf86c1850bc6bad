package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import javax.inject.Inject

/**
 * Validates a phone number.
 * If a phone number is not given as a parameter, the current phone number in the personal details will be used.
 */
class IsValidPhoneNumber @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val phoneNumberValidator: PhoneNumberValidator
) : ResultUseCase<PhoneNumber?, PhoneNumberValidator.Validation, CommonError> {

    /**
     * A given number is validated without reading the stored details. When it is null, the stored
     * phone number is used. MissingData is returned only if there are no stored details or no
     * number in them.
     */
    override suspend fun execute(params: PhoneNumber?): TResult<PhoneNumberValidator.Validation, CommonError> {
        // An invalid number still produces a success holding the validator's result. The error
        // branch means only that no number was available to check.
        return params?.let { phoneNumber -> success(phoneNumberValidator.validate(phoneNumber)) }
            ?: personalDetailsRepository.getPersonalDetails()?.phoneNumber?.let { phoneNumber ->
                success(
                    phoneNumberValidator.validate(
                        phoneNumber
                    )
                )
            }
            ?: error(CommonError.MissingData("Phone number"))
    }

    /**
     * Validates the current phone number in the personal details.
     */
    suspend fun execute(): TResult<PhoneNumberValidator.Validation, CommonError> = execute(null)
}
