/*
 * Fetches the loyalty points info for the current country, and returns an error without any
 * request when no country is stored or its loyalty shop version is NO_LOYALTY_SHOP. execute checks
 * the country, then queryLoyaltyPointsInfo builds the request parameters from the stored user and
 * language and calls the repository. execute wraps a non-null body in a Success, marked as fresh
 * unless the server answered 304; a missing body becomes an Error carrying the response's own
 * request error.
 */
package com.telvinor.android.core.sidebar.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetLoyaltyPointsInfo @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<LoyaltyPointsResult>() {

    override suspend fun execute(): Result<LoyaltyPointsResult> {
        return countryRepository.getCountry()
            ?.takeIf { it.takeIf { it.loyaltyShopVersion == LoyaltyShopVersion.NO_LOYALTY_SHOP } == null }?.let {
                val response = queryLoyaltyPointsInfo(it)
                response.successBody
                    ?.apply { isFreshCall = response.statusCode != HTTP_STATUS_CODE_304 }
                    ?.let { body -> Result.Success(body) }
                    ?: Result.Error("Loyalty points result is not valid", response.requestError)
            }
            ?: Result.Error("Loyalty points does not exist", RequestError(1, "Could not fetch loyalty points"))
    }

    private suspend fun queryLoyaltyPointsInfo(country: Country): RequestResponse<LoyaltyPointsResult> {
        return userRepository.user
            .let { user ->
                LoyaltyPointsRequestParameters(
                    if (user.isLoggedIn) user.usernameOrEmail else null,
                    user.token,
                    country,
                    languageRepository.getCurrentLanguage()
                )
            }
            .let { params ->
                loyaltyPointsRepository.get(params)
            }
    }

    companion object {
        const val HTTP_STATUS_CODE_304 = 304
    }

}
