/*
 * Posts the fetched reorder data to the mutable form of openRestaurant; a failed fetch returns
 * without posting.
 */
package com.telvinor.android.orderdetails.presentation

internal suspend fun OrderDetailsViewModel.openRestaurantPage() {
    val reorderData = getReorderData.execute().successValue() ?: return

    mutable(openRestaurant).postValue(reorderData)
}
