/*
 * Saves the given newsletter opt-in flag to the repository. The result is always Success(true)
 * whatever value was passed, so the result only signals that the call finished; it does not echo
 * the stored choice.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SetNewsletterOptInState @Inject constructor(private val newsletterOptInRepository: NewsletterOptInRepository) :
    ResultUseCase<Boolean, Boolean>() {

    override suspend fun execute(params: Boolean): Result<Boolean> {
        newsletterOptInRepository.setOptInState(params)
        return Result.Success(true)
    }
}
