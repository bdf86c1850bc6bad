/*
 * One card's mapped allowances plus its notification text; allowances default to empty.
 */
package com.telvinor.android.repositories.allowanceoverview.result

data class AllowanceOverviewItemDomainModel(
    val cardId: String,
    val allowances: List<AllowanceDomainModel> = emptyList(),
    val notification: String
)
