/*
 * A product rule that carries a time range alongside the shared id fields.
 */
package com.telvinor.android.domain.menurules.model

data class ProductTimeRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val timeRange: ProductRuleTimeRangeDomainModel,
) : ProductRuleDomainModel()
