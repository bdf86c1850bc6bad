/*
 * Resets cached newsletter state by clearing the subscription repository's cache and then the
 * opt-in repository's state, then reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

class ClearNewsletterOptInCache @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val newsletterOptInRepository: NewsletterOptInRepository
) : NoParamsCompletableUseCase() {

    public override suspend fun execute(): CompletableResult {
        newsletterSubscriptionRepository.clearCache()
        newsletterOptInRepository.clearOptInState()
        // Both clears run one after the other in the same coroutine, so if the first throws, the
        // second is skipped and no result is returned.
        return CompletableResult.Completed
    }
}
