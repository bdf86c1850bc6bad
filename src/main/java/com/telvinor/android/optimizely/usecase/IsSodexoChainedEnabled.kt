/*
 * Reports whether chained Sodexo is enabled, as a result that cannot fail.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.Sodexo

import javax.inject.Inject

class IsSodexoChainedEnabled @Inject constructor(private val featureManager: FeatureManager) : NoParamsResultUseCase<Boolean, Nothing> {
    /**
     * Unlike the flag lookups that use get, this reads the Sodexo feature through getVariable with
     * a Boolean default of false, then wraps it via success().
     */
    override suspend fun execute() = featureManager.getVariable(Sodexo(), false).value.success()
}
