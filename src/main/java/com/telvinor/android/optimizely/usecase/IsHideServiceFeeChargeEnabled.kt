/*
 * Reports whether the HideServiceFeeChargeEnabled feature is on, as a suspend use case returning
 * TResult.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.HideServiceFeeChargeEnabled

import javax.inject.Inject

class IsHideServiceFeeChargeEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean, CommonError> {

    /**
     * It always yields TResult.Success, so the CommonError parameter is never used here; false is
     * passed as the default for the feature lookup.
     */
    override suspend fun execute() = TResult.Success(featureManager.get(HideServiceFeeChargeEnabled(), false).value)
}
