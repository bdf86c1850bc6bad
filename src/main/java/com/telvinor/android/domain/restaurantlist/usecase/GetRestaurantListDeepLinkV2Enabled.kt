/*
 * Use case that reads the restaurant-list deep link v2 feature toggle and wraps its value in a
 * result that cannot fail.
 */
package com.telvinor.android.domain.restaurantlist.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class GetRestaurantListDeepLinkV2Enabled @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository,
) : NoParamsResultUseCase<Boolean, Nothing> {

    /**
     * The error type is Nothing, so this always returns Success and passes the toggle value
     * through unchanged.
     */
    override suspend fun execute(): TResult<Boolean, Nothing> {
        val restaurantListDeepLinkV2Enabled = featureToggleManager.getRestaurantListDeepLinkV2Enabled()
        return TResult.Success(restaurantListDeepLinkV2Enabled)
    }
}
