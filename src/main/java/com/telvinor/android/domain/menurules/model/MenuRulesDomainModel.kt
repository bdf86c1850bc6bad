/*
 * Three string-keyed maps of rule sets and dependencies, each defaulting to empty.
 */
package com.telvinor.android.domain.menurules.model

data class MenuRulesDomainModel(
    val productRules: Map<String, Set<ProductRuleDomainModel>> = emptyMap(),
    val additionRules: Map<String, Set<ProductRuleDomainModel>> = emptyMap(),
    val dependencies: Map<String, Set<String>> = emptyMap(),
)
