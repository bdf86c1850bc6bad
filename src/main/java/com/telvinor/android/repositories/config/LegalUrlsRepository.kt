/*
 * A contract for loading legal URLs per locale, where the cache policy decides whether stored data
 * is used.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.service.RequestResponse

interface LegalUrlsRepository {
    suspend fun get(args: LegalUrlsParameters, policy: CachePolicy): RequestResponse<LegalUrls>
}
