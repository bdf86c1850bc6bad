package com.telvinor.android.braze.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

/**
 * Whether the Braze banner on the restaurant list is switched on, read from the feature toggles.
 */
class GetBrazeRestaurantListEnabled @Inject constructor(private val featureToggleManager: FeatureToggleRepository) :
    NoParamsResultUseCase<Boolean, CommonError> {
    /**
     * Always wraps the toggle value as a success; this use case never produces the CommonError
     * branch itself.
     */
    override suspend fun execute() = featureToggleManager.getBrazeRestaurantListEnabled().success()
}
