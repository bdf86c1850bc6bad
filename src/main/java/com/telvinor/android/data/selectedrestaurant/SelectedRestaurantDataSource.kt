/*
 * Suspending read and write of one stored restaurant id, which may be null.
 */
package com.telvinor.android.data.selectedrestaurant

interface SelectedRestaurantDataSource {

    suspend fun getSelectedRestaurantId(): String?

    suspend fun setSelectedRestaurantId(restaurantId: String?)
}
