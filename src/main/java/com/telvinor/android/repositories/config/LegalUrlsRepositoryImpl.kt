/*
 * Serves legal URLs from a local cache keyed by country plus language code, falling back to the
 * remote data source. A cache miss, REFRESH or NEVER triggers a network fetch, while any other
 * policy answers from the cache. Fetched bodies are stored unless the policy is NEVER.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import java.util.HashMap
import javax.inject.Inject

class LegalUrlsRepositoryImpl @Inject internal constructor(
    private val remoteDataSource: LegalUrlsRemoteDataSource,
    private val localDataSource: LegalUrlsLocalDataSource,
) : LegalUrlsRepository, com.telvinor.android.domain.legalurls.LegalUrlsRepository {

    override suspend fun get(args: LegalUrlsParameters, policy: CachePolicy): RequestResponse<LegalUrls> {
        // For example, country "nl" and language "en" give the key "nlen".
        val key = args.countryCode + args.languageCode
        var legalUrls = localDataSource.get(key)

        // Make a network call if we have no cached data or the caller wants us to skip the cache.
        if (legalUrls == null || policy.type == CachePolicy.Type.REFRESH || policy.type == CachePolicy.Type.NEVER) {
            return fetch(args, key, policy)
        }

        // This is reached only when a cached value exists, so CLEAR evicts the entry but still
        // returns the evicted value for this call.
        if (policy.type == CachePolicy.Type.CLEAR) {
            legalUrls = localDataSource.remove(key) as LegalUrls
            return generateResponse(legalUrls)
        }

        return generateResponse(legalUrls)
    }

    override suspend fun get(
        countryCode: String,
        languageCode: String,
        cachePolicy: CachePolicy
    ): HashMap<String, String>? {
        // A failed request, request error or emergency message all leave successBody null, so this
        // returns null.
        val legalUrls = get(LegalUrlsParameters(countryCode, languageCode), cachePolicy).successBody
        return legalUrls?.urls
    }

    private fun generateResponse(legalUrls: LegalUrls): RequestResponse<LegalUrls> {
        // Every cache-served response gets the same fixed 304 status.
        return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, successBody = legalUrls)
    }

    private suspend fun fetch(
        arguments: LegalUrlsParameters,
        key: String,
        policy: CachePolicy
    ): RequestResponse<LegalUrls> {
        val requestResponse = remoteDataSource.request(arguments)
        val legalUrls = requestResponse.successBody

        // Responses without a body are never cached, and NEVER fetches without writing to the
        // cache.
        if (legalUrls != null && policy.type != CachePolicy.Type.NEVER) {
            localDataSource.set(key, legalUrls)
        }

        return requestResponse
    }
}
