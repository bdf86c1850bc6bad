/*
 * Gives the domain layer the data source's successful body, or throws the response's request
 * error, falling back to an HTTP 500 RequestError when none is set.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import java.net.HttpURLConnection
import javax.inject.Inject

class FeatureUrlsRepositoryImpl @Inject constructor(
    private val dataSource: FeatureUrlsDataSource
) : FeatureUrlsRepository {

    override suspend fun get(): FeatureUrls {
        val response = dataSource.request()

        // A response holding only an emergency message has no request error, so it surfaces as
        // errorCode 500.
        return response.successBody
            ?: throw response.requestError ?: RequestError(errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR)
    }
}
