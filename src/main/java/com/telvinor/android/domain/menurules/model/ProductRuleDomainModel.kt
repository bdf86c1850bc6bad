/*
 * Sealed root of all rule types, so a when over its subclasses can be exhaustive.
 */
package com.telvinor.android.domain.menurules.model

sealed class ProductRuleDomainModel {
    abstract val id: String
    abstract val productId: String
}
