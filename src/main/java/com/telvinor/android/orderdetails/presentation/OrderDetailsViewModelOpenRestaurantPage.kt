package com.telvinor.android.orderdetails.presentation

internal suspend fun OrderDetailsViewModel.openRestaurantPage() {
    // Returns without posting anything when reorder data is unavailable.
    val reorderData = successValue(getReorderData.execute()) ?: return

    mutable(openRestaurant).postValue(reorderData)
}
