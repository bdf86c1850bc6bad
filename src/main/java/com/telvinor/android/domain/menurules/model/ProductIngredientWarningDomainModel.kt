/*
 * A product rule whose only data beyond the shared ids is an amount.
 */
package com.telvinor.android.domain.menurules.model

data class ProductIngredientWarningDomainModel(
    override val id: String,
    override val productId: String,
    val amount: ProductRuleAmountDomainModel,
) : ProductRuleDomainModel()
