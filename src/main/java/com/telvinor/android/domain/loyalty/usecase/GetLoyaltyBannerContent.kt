/*
 * Returns loyalty banner content only when the user's country is among the loyalty feature's test
 * countries. The country ISO code is compared case-insensitively with the test country list from
 * the feature toggle repository. Only after a match is the banner content read from the same
 * repository.
 */
package com.telvinor.android.domain.loyalty.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import javax.inject.Inject

class GetLoyaltyBannerContent @Inject constructor(
    private val countryRepository: CountryRepository,
    private val featureToggleManager: FeatureToggleRepository
) : NoParamsResultUseCase<LoyaltyBannerDomainModel, CommonError> {

    override suspend fun execute(): TResult<LoyaltyBannerDomainModel, CommonError> {
        val countryIso = countryRepository.getCountry().isoCode
        // A default-constructed FeatureTestCountryCodes counts as unset and becomes null, which
        // leaves the banner disabled.
        val testCountryCodes = featureToggleManager.getLoyaltyFeatureTestCountries()
            .takeIf { it != FeatureTestCountryCodes() }
        val isEnabledForCountry = testCountryCodes?.countries?.any {
            it.equals(countryIso, ignoreCase = true)
        } ?: false

        val loyaltyBannerContent = if (isEnabledForCountry) {
            // Content equal to a default-constructed model is treated as absent.
            featureToggleManager.getLoyaltyBannerContent()
                ?.takeIf { content -> content != LoyaltyBannerDomainModel() }
        } else {
            null
        }

        // Every missing case, including an unlisted country, yields the same Error result.
        return loyaltyBannerContent
            ?.let { content -> TResult.Success(content) }
            ?: TResult.Error(CommonError.Other(Throwable("Error loading country")))
    }
}
