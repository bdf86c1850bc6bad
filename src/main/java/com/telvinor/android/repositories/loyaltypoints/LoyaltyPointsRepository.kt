/*
 * Contract for fetching loyalty points for a set of request parameters, wrapped in a
 * RequestResponse, and for discarding any cached results.
 */
package com.telvinor.android.repositories.loyaltypoints

import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse

interface LoyaltyPointsRepository {

    suspend fun get(args: LoyaltyPointsRequestParameters): RequestResponse<LoyaltyPointsResult>

    fun clearCache()
}
