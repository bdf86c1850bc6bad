/*
 * Reports synchronously whether menu DSA fee transparency is enabled.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsSyncResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.MenuDsaFeeTransparency

import javax.inject.Inject

class IsMenuDsaFeeTransparencyEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsSyncResultUseCase<Boolean, CommonError> {

    /**
     * It does not suspend, because it implements the sync interface; it always returns Success
     * with the MenuDsaFeeTransparency flag and false as the default.
     */
    override fun execute() = TResult.Success(featureManager.get(MenuDsaFeeTransparency(), false).value)
}
