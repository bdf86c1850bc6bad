/*
 * Saves personal details through the repository and reports the outcome as a result value instead
 * of throwing.
 */
package com.telvinor.android.domain.personaldetails.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import javax.inject.Inject

class SetPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository
) : CompletableUseCase<PersonalDetails> {

    /**
     * The trailing mapThrowableToCommonError applies to the value of the whole try expression,
     * success and error alike.
     */
    override suspend fun execute(params: PersonalDetails): TResult<Unit, CommonError> =
        try {
            personalDetailsRepository.setPersonalDetails(params)
            success(Unit)
        } catch (e: Throwable) {
            // Any throwable from the repository becomes an error result rather than reaching the
            // caller.
            error(e)
        }.mapThrowableToCommonError()
}
