/*
 * Fetches menu rules for one restaurant, keyed by the restaurant id and the current country's ISO
 * code, and wraps them in a `Result`. The repository call always uses the ALWAYS cache policy. A
 * `RequestError` from it becomes `Result.Error` with the error's message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetMenuRules @Inject constructor(private val menuRulesRepository: MenuRulesRepository, private val countryRepository: CountryRepository) : ResultUseCase<GetMenuRules.Parameters, MenuRulesDomainModel>() {

    data class Parameters(
        val restaurantId: String
    )

    override suspend fun execute(params: Parameters): Result<MenuRulesDomainModel> {
        /**
         * This country lookup sits outside the try block, so any exception it throws propagates to
         * the caller rather than becoming `Result.Error`.
         */
        val isoCode = countryRepository.getCountry().isoCode
        val restaurantId = params.restaurantId
        val requestParameters = MenuRulesRequestParameters(countryIsoCode = isoCode, restaurantId = restaurantId)
        /**
         * Only `RequestError` is converted. Any other exception from the repository propagates.
         */
        return try {
            val menuRules = menuRulesRepository.getMenuRules(requestParameters,cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS))
            Result.Success(menuRules)
        } catch(err: RequestError) {
            Result.Error(err.message, err)
        }
    }
}
