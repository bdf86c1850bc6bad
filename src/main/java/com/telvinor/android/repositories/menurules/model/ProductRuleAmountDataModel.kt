/*
 * An amount given as an integer value with a scale and a unit string.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRuleAmountDataModel(
    val value: Int,
    val scale: Int,
    val unit: String
)
