/*
 * Reads the stored newsletter opt-in choice and always returns it as a success, treating an unset
 * choice as not opted in.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetNewsletterOptInState @Inject constructor(private val newsletterOptInRepository: NewsletterOptInRepository) :
    NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        return Result.Success(newsletterOptInRepository.getOptInState() ?: false)
    }
}
