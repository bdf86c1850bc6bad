/*
 * Works out which age restrictions apply to the basket of one restaurant. execute looks up the
 * country and loads that restaurant's menu rules with an ALWAYS cache policy. It then reads the
 * basket and gathers the rules keyed by each product's selected size id and by each selected
 * choice id. The result keeps one entry per restriction id, the one with the highest age. A
 * missing country or a RequestError ends with Result.Error before the basket is read.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetAgeRestrictionsForBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository,
) : ResultUseCase<GetAgeRestrictionsForBasket.Parameters, List<ProductAgeRestrictionDomainModel>>() {
    override suspend fun execute(params: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {
        val country = countryRepository.getCountry() ?: return Result.Error("no country")
        val menuRulesParameters = MenuRulesRequestParameters(
            countryIsoCode = country.isoCode,
            restaurantId = params.restaurantId,
        )

        val menuRules = try {
            menuRulesRepository.getMenuRules(
                menuRulesParameters,
                CachePolicy(CachePolicy.Type.ALWAYS),
            )
        } catch (e: RequestError) {
            // Without menu rules the age restrictions of the basket cannot be determined
            return Result.Error("no menu rules")
        }

        val basket = basketRepository.getBasket(params.restaurantId)

        // Each product adds one size id and any number of choice ids; repeated ids are kept,
        // because grouping later collapses their rules.
        val basketProductSize = basket.map { it.selectedSize.sizeid }
        val basketChoiceIds = basket.flatMap { product -> product.selectedChoices }.map { choice -> choice.choiceId }

        // Ids with no rule add nothing; size ids are looked up in productRules and choice ids in
        // additionRules.
        val productAgeRestrictions = basketProductSize.flatMap { menuRules.productRules[it] ?: emptySet() }
        val additionAgeRestrictions = basketChoiceIds.flatMap { menuRules.additionRules[it] ?: emptySet() }
        // filterIsInstance drops any rule that is not a ProductAgeRestrictionDomainModel.
        val allRestrictions = (productAgeRestrictions + additionAgeRestrictions).filterIsInstance<ProductAgeRestrictionDomainModel>()

        // Keep only the highest age restriction for each restriction id
        val maxAllergenPerAllergenId = allRestrictions
            .groupBy { it.id }
            .values.mapNotNull { allergens -> allergens.maxByOrNull { it.age } }
        // For example (A, 16), (A, 18) and (B, 18) as (id, age) give [(A, 18), (B, 18)] in
        // first-seen id order; an empty basket gives an empty list.
        return Result.Success(maxAllergenPerAllergenId)
    }

    /**
     * restaurantId selects both the menu rules and the basket that is read.
     */
    data class Parameters(val restaurantId: String)
}
