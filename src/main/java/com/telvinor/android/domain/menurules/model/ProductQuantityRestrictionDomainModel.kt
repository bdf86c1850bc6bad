/*
 * A product rule that adds an integer quantity to the shared id fields.
 */
package com.telvinor.android.domain.menurules.model

data class ProductQuantityRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val quantity: Int,
) : ProductRuleDomainModel()
