/*
 * A product rule that pairs an age with an amount, plus the id fields every rule shares.
 */
package com.telvinor.android.domain.menurules.model

data class ProductAgeRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val age: Int,
    val amount: ProductRuleAmountDomainModel,
) : ProductRuleDomainModel()
