/*
 * Reports synchronously whether basket DSA fee transparency is enabled.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsSyncResultUseCase
import com.telvinor.android.optimizely.feature.BasketDsaFeeTransparency
import com.telvinor.android.optimizely.feature.FeatureManager

import javax.inject.Inject

class IsBasketDsaFeeTransparencyEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsSyncResultUseCase<Boolean, CommonError> {

    /**
     * This is a plain function, not suspend, because it implements NoParamsSyncResultUseCase; it
     * always returns Success with the BasketDsaFeeTransparency flag, using false as the default.
     */
    override fun execute() = TResult.Success(featureManager.get(BasketDsaFeeTransparency(), false).value)
}
