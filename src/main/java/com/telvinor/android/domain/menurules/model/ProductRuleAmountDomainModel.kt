/*
 * An amount made of an integer value with an optional scale and an optional unit.
 */
package com.telvinor.android.domain.menurules.model

data class ProductRuleAmountDomainModel(
    val value: Int,
    val scale: Int?,
    val unit: String?,
)
