/*
 * Wraps a required non-null list of banks, kept in given order.
 */
package com.telvinor.android.data.payment.model

data class IdealBanksDataModel(
    val idealBanks: List<IdealBankDataModel>
)
