/*
 * Reads, writes and clears the current order time for each restaurant. Every instance uses the one
 * singleton store, so all callers see the same values.
 */
package com.telvinor.android.repositories.checkout.ordertime.repository

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource

import dagger.Reusable

import javax.inject.Inject

@Reusable
class CheckoutOrderTimeRepository @Inject constructor(
    private val checkoutOrderTimeLocalDataSource: CheckoutOrderTimeLocalDataSource
) {

    fun getCurrentOrderTime(restaurantId: String): String? = checkoutOrderTimeLocalDataSource.get(restaurantId)

    fun setCurrentOrderTime(restaurantId: String, orderTime: String?) = checkoutOrderTimeLocalDataSource.set(restaurantId, orderTime)

    /**
     * Clears the order times of all restaurants at once.
     */
    fun clearOrderTimes() = checkoutOrderTimeLocalDataSource.clear()
}
