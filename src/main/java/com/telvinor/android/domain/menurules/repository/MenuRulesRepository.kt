/*
 * Contract for loading a menu rules domain model from request parameters under a cache policy;
 * failures are thrown, not returned.
 */
package com.telvinor.android.domain.menurules.repository

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel

interface MenuRulesRepository {
    @Throws(Throwable::class)
    suspend fun getMenuRules(parameters: MenuRulesRequestParameters, cachePolicy: CachePolicy): MenuRulesDomainModel
}
