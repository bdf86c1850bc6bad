/*
 * Reports synchronously whether DSA content reporting is enabled.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsSyncResultUseCase
import com.telvinor.android.optimizely.feature.DsaContentReport
import com.telvinor.android.optimizely.feature.FeatureManager

import javax.inject.Inject

class IsDsaContentReportEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsSyncResultUseCase<Boolean, CommonError> {

    /**
     * It does not suspend, so it can be called from non-coroutine code; it always returns Success
     * with the DsaContentReport flag, using false as the default.
     */
    override fun execute() = TResult.Success(featureManager.get(DsaContentReport(), false).value)
}
