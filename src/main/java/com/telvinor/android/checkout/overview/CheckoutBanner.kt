/*
 * Defines checkout banners that each carry a fixed priority used to rank them; a closed restaurant
 * always outranks unavailable products.
 */
package com.telvinor.android.checkout.overview

sealed class CheckoutBanner {
    abstract val priority: Int

    class RestaurantClosed : CheckoutBanner() {
        override val priority: Int = 1000
    }

    data class ProductNotAvailable(
        val unavailableProducts: List<ProductNotAvailableForTimeUiModel>
    ) : CheckoutBanner() {
        override val priority: Int = 500
    }
}
