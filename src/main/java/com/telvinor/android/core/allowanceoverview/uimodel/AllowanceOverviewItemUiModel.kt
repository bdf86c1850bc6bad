/*
 * Groups one card's allowance entries with a notification text; allowances default to empty.
 */
package com.telvinor.android.core.allowanceoverview.uimodel

data class AllowanceOverviewItemUiModel(
    val cardId: String,
    val allowances: List<AllowanceOverviewUiModel> = emptyList(),
    val notification: String
)
