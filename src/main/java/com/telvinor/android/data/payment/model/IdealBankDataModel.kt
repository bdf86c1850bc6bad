/*
 * Pairs a bank id with its name; equality compares both fields.
 */
package com.telvinor.android.data.payment.model

data class IdealBankDataModel(
    val id: String,
    val name: String
)
