/*
 * Decides whether a product size, together with its chosen additions, carries an age restriction
 * by reading the menu rules for the selected restaurant and current country. The selected
 * restaurant id is read first, and only then are the country and menu rules fetched. The rules for
 * each addition and for the size are merged, and the result is true when any of them is an age
 * restriction rule.
 */
package com.telvinor.android.domain.ageverification

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository

import javax.inject.Inject

class IsProductAgeRestricted @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<IsProductAgeRestricted.Parameters, Boolean, CommonError> {

    override suspend fun execute(parameters: Parameters): TResult<Boolean, CommonError> {
        // With no restaurant selected, the use case returns NoRestaurantSelected and never reaches
        // the country or menu rules repositories.
        val restaurantId =
            restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected)

        // Only RequestError is turned into success(false); any other exception propagates to the
        // caller.
        return try {
            val countryIsoCode = countryRepository.getCountry().isoCode
            val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
            val menuRules = menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(countryIsoCode = countryIsoCode, restaurantId = restaurantId),
                cachePolicy
            )
            val additionRules = mutableListOf<ProductRuleDomainModel>()
            // Additions without rules add nothing. For example, ids {"a","b"} where only "a" has
            // rules adds only the rules of "a".
            parameters.additionIds.forEach { additionRules.addAll(menuRules.additionRules[it] ?: setOf()) }
            val productRules = menuRules.productRules[parameters.productSizeId] ?: setOf()

            // When there are no rules at all, the combined list is empty and any() returns false.
            success((additionRules + productRules).any { it is ProductAgeRestrictionDomainModel })
        } catch (exception: RequestError) {
            // Without menu rules the product is treated as not age restricted
            success(false)
        }
    }

    /**
     * With the default empty additionIds, only the rules of the product size are checked.
     */
    data class Parameters(val productSizeId: String, val additionIds: Set<String> = setOf())
}
