/*
 * Turns the parsed XML response into one domain item per card, using two layers of runCatching. A
 * failure inside one item is logged and that item is dropped, so the other cards still come
 * through. A failure outside the per-item work is logged and the whole result becomes null.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.DataMapper
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import javax.inject.Inject

class AllowanceOverviewMapper @Inject constructor() : DataMapper<AllowanceDataModel, AllowanceDataDomainModel?> {
    /**
     * Narrows the interface's nullable return type, so direct callers get the items model.
     */
    override fun mapToDomain(data: AllowanceDataModel): AllowanceOverviewItemsDomainModel? =
        runCatching {
            AllowanceOverviewItemsDomainModel(items = data.items?.mapNotNull { model ->
                runCatching {
                    val allowances = mutableListOf<AllowanceDomainModel>()
                    model.allowances?.let { allowanceData ->
                        // Daily Allowance
                        allowanceData.dailyAllowance?.let {
                            allowances.add(
                                AllowanceDomainModel(
                                    type = AllowanceType.DAILY,
                                    balance = it.balance,
                                    limit = it.limit,
                                    isAvailable = it.isAvailable
                                )
                            )
                        }
                        // Monthly Allowance
                        allowanceData.monthlyAllowance?.let {
                            allowances.add(
                                AllowanceDomainModel(
                                    type = AllowanceType.MONTHLY,
                                    balance = it.balance,
                                    limit = it.limit,
                                    isAvailable = it.isAvailable,
                                )
                            )
                        }
                    }

                    AllowanceOverviewItemDomainModel(
                        cardId = requireNotNull(model.cardId),
                        allowances = allowances,
                        notification = model.notification,
                    )
                }.getOrElse {
                    TakeawayLog.log(IllegalStateException("Couldn't parse AllowanceOverview data: $model"))
                    null
                }
            } ?: listOf())
        }.onFailure { TakeawayLog.log(it) }
            .getOrNull()


    override fun mapToData(domain: AllowanceDataDomainModel?): AllowanceDataModel {
        throw UnsupportedOperationException("Not yet implemented")
    }
}
