/*
 * Pairs a restaurant id with optional table info, defaulted when read.
 */
package com.telvinor.android.repositories.dinein.checkout

data class DineInDetailsModel(val restaurantId: String, private val tableInfo: String?) {
    fun getTableInfo(defaultValue: String? = null) = tableInfo ?: defaultValue
}
