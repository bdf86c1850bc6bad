/*
 * Fetches a restaurant's hygiene rating through the remote data source, after checking the request
 * locally. A blank smiley id never reaches the network.
 */
package com.telvinor.android.repositories.hygienerating

import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import javax.inject.Inject

class HygieneRatingRepository @Inject constructor(
        private val remoteDataSource: HygieneRatingRemoteDataSource
) : BffBaseRepository<HygieneRatingRequestParameters, HygieneRatingDataModel> {

    override suspend fun fetch(requestData: HygieneRatingRequestParameters): Resource<HygieneRatingDataModel> {
        // isBlank treats an empty or whitespace-only id, such as "  ", as missing, so the base
        // repository's client error is returned instead of a remote call.
        if (requestData.restaurantSmileyId.isBlank()) {
            return generateClientError()
        }
        // Any id that passes the check goes straight to the data source, and its Resource is
        // returned unchanged.
        return remoteDataSource.get(requestData)
    }
}
