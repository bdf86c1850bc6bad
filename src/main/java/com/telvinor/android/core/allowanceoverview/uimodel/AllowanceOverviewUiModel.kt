/*
 * Holds one allowance for display: its type, its limit and balance as whole numbers, each with its
 * own currency string, plus an availability flag.
 */
package com.telvinor.android.core.allowanceoverview.uimodel

import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType

data class AllowanceOverviewUiModel(
    val type: AllowanceType,
    val limit: Int,
    val limitCurrency: String,
    val balance: Int,
    val balanceCurrency: String,
    val isAvailable: Boolean
)
