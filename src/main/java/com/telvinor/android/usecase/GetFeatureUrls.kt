/*
 * Fetches the feature URLs from the repository with no parameters and wraps them in a Result, so
 * callers get a value or an error message rather than an exception.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetFeatureUrls @Inject constructor(
    private val featureUrlsRepository: FeatureUrlsRepository
) : NoParamsResultUseCase<FeatureUrls>() {
    override suspend fun execute(): Result<FeatureUrls> {
        return try {
            Result.Success(featureUrlsRepository.get())
        } catch (requestError: RequestError) {
            // Only RequestError is caught here, and its message becomes the error text.
            Result.Error(requestError.message)
        }
    }
}
