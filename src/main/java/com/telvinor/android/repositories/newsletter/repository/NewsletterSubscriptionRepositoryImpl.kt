/*
 * Serves newsletter subscription data from a local cache first and the remote source second. A
 * successful remote result is written back to the cache under the same parameters. Under ALWAYS, a
 * cache hit is returned with status 304 and a fresh success with 200. Any other policy type skips
 * the cache and returns the remote response unchanged, without storing it.
 */
package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

class NewsletterSubscriptionRepositoryImpl @Inject constructor(
    private val remoteDataSource: NewsletterSubscriptionRemoteDataSource,
    private val localDataSource: NewsletterSubscriptionLocalDataSource,
) : NewsletterSubscriptionRepository {
    override suspend fun get(args: NewsletterSubscriptionParameters, cachePolicy: CachePolicy): RequestResponse<NewsletterSubscriptionData> {
        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS -> {
                // A cache hit returns at once, with no network request.
                localDataSource.get(args)?.also { return RequestResponse(304, it) }

                // If successBody is null, nothing is cached and control falls through to the final
                // remote request.
                remoteDataSource.request(args).successBody?.also { data ->
                    localDataSource.set(args, data)
                    return RequestResponse(200, data)
                }
            }
            else -> { }
        }
        // Reached for policies other than ALWAYS, and when the ALWAYS branch neither found a
        // cached value nor got a success body; the response is returned as is and not cached.
        return remoteDataSource.request(args)
    }

    override suspend fun clearCache() {
        localDataSource.clear()
    }
}
