/*
 * Answers whether the basket for a restaurant holds any product that carries an age-restriction
 * menu rule. It loads the current country to key the menu-rules request and fetches the rules with
 * an ALWAYS cache policy. It then checks each basket product against the rules for its selected
 * size and its selected choices.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsAgeRestrictedProductInBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository
) : ResultUseCase<IsAgeRestrictedProductInBasket.Parameters, Boolean>() {

    data class Parameters(
        val restaurantId: String
    )

    override suspend fun execute(params: Parameters): Result<Boolean> {
        /**
         * Without a country no rules can be requested, so this returns an error instead of false.
         */
        val country = countryRepository.getCountry() ?: return Result.Error("no country")

        val requestParams = MenuRulesRequestParameters(
            countryIsoCode = country.isoCode,
            restaurantId = params.restaurantId
        )

        val allMenuRules = menuRulesRepository.getMenuRules(requestParams, CachePolicy(CachePolicy.Type.ALWAYS))

        val basketProducts = basketRepository.getBasket(params.restaurantId)

        /**
         * any stops at the first restricted product; an empty basket yields false.
         */
        val containsAgeRestrictedProduct = basketProducts.any { isProductAgeRestricted(allMenuRules, it) }

        return Result.Success(containsAgeRestrictedProduct)
    }

    /**
     * Rules are looked up by size id and by each choice id; missing map entries or null choices
     * add nothing. E.g. a size with no rules plus one choice whose addition rules include a
     * ProductAgeRestrictionDomainModel gives true.
     */
    private fun isProductAgeRestricted(allMenuRules: MenuRulesDomainModel, product: Product): Boolean {
        val selectedChoices = product.selectedChoices?.map { it.choiceId } ?: emptyList()
        val selectedChoicesRules = selectedChoices.flatMap { allMenuRules.additionRules[it].orEmpty() }
        val productRules = allMenuRules.productRules[product.selectedSize.sizeid].orEmpty()

        val allRules = productRules + selectedChoicesRules
        val ageRestrictions = allRules.filterIsInstance<ProductAgeRestrictionDomainModel>()
        return ageRestrictions.isNotEmpty()
    }
}
