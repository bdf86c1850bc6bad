/*
 * Declares how newsletter subscription data is fetched for given parameters under a cache policy,
 * and how any cached data is cleared.
 */
package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse

interface NewsletterSubscriptionRepository {
    /**
     * Callers who pass no policy get type ALWAYS, and overrides inherit this default.
     */
    suspend fun get(args: NewsletterSubscriptionParameters, cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)): RequestResponse<NewsletterSubscriptionData>
    suspend fun clearCache()
}
