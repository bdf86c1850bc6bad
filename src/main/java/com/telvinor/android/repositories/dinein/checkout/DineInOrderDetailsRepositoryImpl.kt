/*
 * Keeps dine-in checkout details in memory, one entry per restaurant id, so a later set for the
 * same id overwrites the earlier one and get returns null for ids never set.
 */
package com.telvinor.android.repositories.dinein.checkout

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DineInOrderDetailsRepositoryImpl @Inject constructor() : DineInOrderDetailsRepository {

    private val map = HashMap<String, DineInDetailsModel>()

    override fun setDineInOrderDetails(params: DineInDetailsModel) {
        map[params.restaurantId] = params
    }

    override fun getDineInOrderDetails(restaurantId: String): DineInDetailsModel? = map[restaurantId]
}
