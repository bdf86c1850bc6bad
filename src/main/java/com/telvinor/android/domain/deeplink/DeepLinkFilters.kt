/*
 * Wraps a map of filter parameters; the companion constants are string names that can serve as its
 * keys.
 */
package com.telvinor.android.domain.deeplink

data class DeepLinkFilters(
    val parameters: Map<String, Any?>
){
    /**
     * These are compile-time constants, so their values are copied into each place that uses them.
     */
    companion object {
        const val ORDER_MODE = "orderMode"
        const val DELIVERY = "delivery"
        const val PICK_UP = "pickUp"
        const val OFFERS = "offers"
        const val FREE_DELIVERY = "freeDelivery"
        const val STAMP_CARDS = "stampcards"
        const val MINIMUM_ORDER_VALUE = "minimumOrderValue"
        const val RATING = "rating"
        const val APPLY_FILTER = "applyFilter"
        const val SELECTED_CUISINE_ID = "selectedCuisineID"
    }
}
