/*
 * Converts menu rules data into domain models. Product rules and addition rules each become a map
 * from item id to a set of domain rules, and dependencies become a map from id to dependency. Each
 * rule is dispatched on its category string. A rule with an unknown category or a missing required
 * field is dropped, and the rest of the mapping still succeeds.
 */
package com.telvinor.android.repositories.menurules

import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductIngredientWarningDomainModel
import com.telvinor.android.domain.menurules.model.ProductQuantityRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleAmountDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleTimeRangeDomainModel
import com.telvinor.android.domain.menurules.model.ProductTimeRestrictionDomainModel
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleAmountDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleDependencyDataModel
import com.telvinor.android.repositories.menurules.model.ProductRuleTimeRangeDataModel
import com.telvinor.android.repositories.menurules.model.ProductRulesDataModel
import javax.inject.Inject

class MenuRulesMapper @Inject constructor() {

    fun mapToDomain(data: MenuRulesDataModel) = MenuRulesDomainModel(
        mapRulesToDomain(data.productRules),
        mapRulesToDomain(data.additionRules),
        data.dependencies.toDomain()
    )

    private fun mapRulesToDomain(data: Set<ProductRulesDataModel>) = data.associate { item ->
        item.id to item.rules.mapNotNull { rule ->
            rule.toDomain(item.id)
        }.toSet()
    }

    /**
     * Returns null when a required field is absent. A time range rule needs a range, an age rule
     * needs both age and amount, a quantity rule needs a quantity, and an ingredient warning needs
     * an amount. For example, an "age_consent" rule with age 18 but no amount maps to null.
     */
    fun ProductRuleDataModel.toDomain(productId: String): ProductRuleDomainModel? = when (category) {
        TIME_RANGE -> range?.let {
            ProductTimeRestrictionDomainModel(id, productId, it.toDomain())
        }
        AGE -> ProductAgeRestrictionDomainModel(
            id = id,
            productId = productId,
            age = age ?: return null,
            amount = amount?.toDomain() ?: return null
        )
        QUANTITY -> ProductQuantityRestrictionDomainModel(
            id = id,
            productId = productId,
            quantity = quantity ?: return null
        )
        INGREDIENT_AMOUNT -> amount?.let {
            ProductIngredientWarningDomainModel(
                id = id,
                productId = productId,
                amount = it.toDomain()
            )
        }
        else -> null
    }

    fun ProductRuleTimeRangeDataModel.toDomain() = ProductRuleTimeRangeDomainModel(
        start = start,
        end = end
    )

    fun ProductRuleAmountDataModel.toDomain() = ProductRuleAmountDomainModel(
        value = value,
        scale = scale,
        unit = unit
    )

    /**
     * If two dependencies share an id, the later one wins.
     */
    fun Set<ProductRuleDependencyDataModel>.toDomain() = associate { item ->
        item.id to item.dependency
    }

    /**
     * A category string must equal one of these values exactly to be mapped; any other string
     * gives null.
     */
    companion object {
        const val TIME_RANGE = "time_range_blocked"
        const val AGE = "age_consent"
        const val QUANTITY = "quantity_restriction"
        const val INGREDIENT_AMOUNT = "ingredient_amount_alert"
    }
}
