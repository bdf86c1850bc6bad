package com.telvinor.android.repositories.generic

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource

abstract class CachingRepository<ParameterType : IRequestParameters, ResponseType>(
        private val cacheRemoteDataSource: WsRequestDataSource<ParameterType, ResponseType>,
        private val cacheLocalDataSource: KeyValueDataSource<ParameterType, ResponseType>
) {

    /**
     * Fetches new data based on the given parameters and depending on the provided cache policy.
     *
     * @param args the parameters for the request
     * @param cachePolicy a [CachePolicy] that will be used to determine whether
     *                        or not a cached result can be returned.
     *
     * @return a [RequestResponse]
     */
    suspend fun fetch(args: ParameterType, cachePolicy: CachePolicy): RequestResponse<ResponseType>? {
        // Any policy type not matched below falls through to a plain remote request with no cache
        // read or write.
        return when (cachePolicy.type) {
            CachePolicy.Type.NEVER -> cacheRemoteDataSource.request(params = args)

            // A cache hit is wrapped with status 304 so callers can tell it was not fetched; a
            // miss fetches remotely and stores the result.
            CachePolicy.Type.ALWAYS ->
                cacheLocalDataSource.get(args)?.let { generateResponse(it) }
                        ?: fetchAndCache(args = args)

            // returns a locally cached result if one exists, otherwise the remotely fetched result;
            // the locally cached result is removed in either case
            CachePolicy.Type.CLEAR -> {
                val result = cacheLocalDataSource.get(args)
                        ?.let { generateResponse(it) }

                // Removal happens after the read but before any remote call, so the entry is gone
                // even if the remote request fails.
                cacheLocalDataSource.remove(args)

                // The remote result on this path is returned but never cached.
                result ?: cacheRemoteDataSource.request(params = args)
            }

            // refreshes the cached result
            CachePolicy.Type.REFRESH -> fetchAndCache(args)
            else -> cacheRemoteDataSource.request(params = args)
        }
    }

    /**
     * Gets remote results and caches them locally
     *
     * @param args the parameters for the remote request
     *
     * @return a [RequestResponse]
     */
    private suspend fun fetchAndCache(args: ParameterType): RequestResponse<ResponseType> {
        val response = cacheRemoteDataSource.request(params = args)

        // Only responses with a success body are cached; errors leave any existing entry
        // untouched.
        response.successBody?.let {
            cacheLocalDataSource.set(args, it)
        }

        return response
    }

    /**
     * Defaults to 304 so cached results look like a "not modified" response rather than a fresh
     * 200.
     */
    private fun generateResponse(response: ResponseType, statusCode: Int = 304): RequestResponse<ResponseType> {
        return RequestResponse(statusCode = statusCode, successBody = response)
    }
}
