/*
 * Pairs delivery area info with a creation time that defaults to the current epoch milliseconds.
 */
package com.telvinor.android.repositories.deliveryarea.model

data class DeliveryAreaInfoCacheDataModel constructor(
    val createdAt: Long = System.currentTimeMillis(),
    val deliveryAreaInfoDataModel: DeliveryAreaInfoDataModel
)
