/*
 * Groups one id with its set of rules, used for both products and addons.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRulesDataModel(
    val id: String,
    val rules: Set<ProductRuleDataModel>
)
