package com.telvinor.android.orderdetails.presentation

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.reorder.model.ReorderData
import kotlinx.coroutines.launch

/**
 * Continues the reorder with the given order mode in the view model's scope.
 */
internal fun OrderDetailsViewModel.onRestaurantOpenStatus(reorderData: ReorderData, orderMode: OrderMode) {
    // Returns immediately; the reorder runs asynchronously and is cancelled with the view model's
    // scope.
    launch { continueReorder(reorderData, orderMode) }
}
