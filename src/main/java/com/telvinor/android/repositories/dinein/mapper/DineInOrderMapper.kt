/*
 * Turns a bare order number into the DineInOrderData row that the data source saves.
 */
package com.telvinor.android.repositories.dinein.mapper

import com.telvinor.android.repositories.dinein.model.DineInOrderData

import javax.inject.Inject

class DineInOrderMapper @Inject constructor() {
    fun toDataModel(orderNumber: String): DineInOrderData = DineInOrderData(orderNumber)
}
