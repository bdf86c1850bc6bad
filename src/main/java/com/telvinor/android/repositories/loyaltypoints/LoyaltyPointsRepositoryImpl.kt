/*
 * Serves loyalty points from a one-minute in-memory cache keyed by request parameters, placed in
 * front of the remote data source. The two maps share keys: cache holds results and
 * expirationDates holds their expiry instants, and clearCache empties both together.
 */
package com.telvinor.android.repositories.loyaltypoints

import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class LoyaltyPointsRepositoryImpl @Inject constructor(
    private val dataSource: LoyaltyPointsRemoteDataSource
) : LoyaltyPointsRepository {

    private val expirationDates = mutableMapOf<LoyaltyPointsRequestParameters, Long>()
    private val cache = mutableMapOf<LoyaltyPointsRequestParameters, LoyaltyPointsResult>()

    override suspend fun get(args: LoyaltyPointsRequestParameters) = loadLoyaltyPoints(args)

    override fun clearCache() {
        cache.clear()
        expirationDates.clear()
    }

    internal suspend fun loadLoyaltyPoints(
        args: LoyaltyPointsRequestParameters,
        currentTime: Long = System.currentTimeMillis()
    ): RequestResponse<LoyaltyPointsResult> =
            if (args.country.loyaltyShopVersion == LoyaltyShopVersion.NO_LOYALTY_SHOP) {
                // Countries without a loyalty shop get 412 without a network call.
                RequestResponse(412)
            } else {
                // A missing expiry counts as 0, so that entry is never fresh. Example: an entry
                // stored at 1,000,000 ms expires at 1,060,000, so a call at 1,060,000 returns 304
                // from the cache and a call at 1,060,001 fetches again.
                if (cache.containsKey(args) && currentTime <= (expirationDates[args] ?: 0L)) {
                    RequestResponse(304, cache[args])
                } else {
                    val result = dataSource.request(args)
                    // Only responses with a success body are cached. Failures are returned as they
                    // are and leave any older, expired entry in place.
                    result.successBody?.let {
                        expirationDates[args] = System.currentTimeMillis() + VALUE_EXPIRATION_MILLIS
                        cache[args] = it
                    }
                    result
                }
            }

    companion object {
        const val VALUE_EXPIRATION_MILLIS = 60_000L // Valid for 1 minute
    }
}
