/*
 * Successful mapper result holding every card item that parsed; it may be empty.
 */
package com.telvinor.android.repositories.allowanceoverview.result

data class AllowanceOverviewItemsDomainModel(
    val items: List<AllowanceOverviewItemDomainModel> = emptyList()
) : AllowanceDataDomainModel()
