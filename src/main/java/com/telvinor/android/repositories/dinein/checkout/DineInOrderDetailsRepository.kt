/*
 * Contract for storing and fetching dine-in checkout details keyed by restaurant id.
 */
package com.telvinor.android.repositories.dinein.checkout

interface DineInOrderDetailsRepository {
    fun setDineInOrderDetails(params: DineInDetailsModel)
    fun getDineInOrderDetails(restaurantId: String): DineInDetailsModel?
}
