package com.telvinor.android.braze.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

/**
 * Whether the Braze content cards in the inbox is switched on, read from the feature toggles.
 */
class GetBrazeInboxEnabled @Inject constructor(private val featureToggleManager: FeatureToggleRepository) :
    NoParamsResultUseCase<Boolean, CommonError> {
    /**
     * Always wraps the toggle value as a success; this use case never produces the CommonError
     * branch itself.
     */
    override suspend fun execute() = featureToggleManager.getBrazeInboxEnabled().success()
}
