/*
 * Records a cost-per-click event for the given params unless a feature toggle turns it off. When
 * the toggle reports it is disabled, the method returns Success(Unit) without calling the
 * repository. Otherwise it reads the current country and language ISO codes and passes them, with
 * params, to the repository, and returns that result.
 */
package com.telvinor.android.domain.cpc.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.TResult.Success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.language.usecase.GetLanguage

import javax.inject.Inject

class SendCostPerClick @Inject constructor(
    private val costPerClickRepository: CostPerClickRepository,
    private val featureToggleRepository: FeatureToggleRepository,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
) : ResultUseCase<CostPerClickDomainParams, Unit, CommonError> {

    override suspend fun execute(params: CostPerClickDomainParams): TResult<Unit, CommonError> {
        // The toggle is checked first, so a disabled toggle means the country and language are
        // never looked up.
        return if (featureToggleRepository.isCostPerClickDisabled()) {
            Success(Unit)
        } else {
            costPerClickRepository.click(
                countryCode = getCountry.execute().value.isoCode,
                languageIso = getLanguage.execute().value.iso,
                params = params
            )
        }
    }
}
