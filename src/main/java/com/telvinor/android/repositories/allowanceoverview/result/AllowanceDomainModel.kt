/*
 * One daily or monthly allowance, copied field by field from the XML model.
 */
package com.telvinor.android.repositories.allowanceoverview.result

data class AllowanceDomainModel(
    val type: AllowanceType,
    val balance: String,
    val limit: String,
    val isAvailable: Boolean
)
