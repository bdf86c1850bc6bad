/*
 * A single rule: id and category are required, and the other fields are nullable.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRuleDataModel(
    val id: String,
    val category: String,
    val range: ProductRuleTimeRangeDataModel?,
    val age: Int?,
    val amount: ProductRuleAmountDataModel?,
    val quantity: Int?
)
