/*
 * Reads the stored personal details and, for a logged-in user with a non-blank account email,
 * replaces the stored email with the account one. A missing email on either side is only logged,
 * never returned as an error.
 */
package com.telvinor.android.domain.personaldetails.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.user.repository.UserRepository
import javax.inject.Inject

class GetPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<PersonalDetails?, CommonError> {

    override suspend fun execute(): TResult.Success<PersonalDetails?> {
        var personalDetails = personalDetailsRepository.getPersonalDetails()
        val user = userRepository.user

        // For logged in users the account email overrides the stored one
        if (user.isLoggedIn) {
            // A blank account email leaves the stored details untouched, so whatever email was
            // stored is returned.
            if (user.email.isNullOrBlank()) {
                TakeawayLog.log(
                    Throwable("User Repository: Email address missing for logged in user: ${user.id} and username: ${user.usernameOrEmail}")
                )
            } else {
                // This also logs when nothing is stored at all, because the safe-call chain then
                // yields null.
                if (personalDetails?.emailAddress?.text.isNullOrBlank()) {
                    TakeawayLog.log(Throwable("Personal Details Repository: Email address missing for logged in user"))
                }
                // When nothing is stored this stays null; details are never built from the account
                // email alone.
                personalDetails = personalDetails?.copy(emailAddress = EmailAddress(user.email))
            }
        }
        // Repository failures are not caught here and propagate as exceptions.
        return TResult.Success(personalDetails)
    }
}
