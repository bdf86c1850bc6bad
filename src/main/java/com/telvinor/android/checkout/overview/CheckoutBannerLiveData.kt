/*
 * Remembers the latest banner of each kind and publishes them together as one list to observers.
 */
package com.telvinor.android.checkout.overview

import androidx.lifecycle.MutableLiveData

/**
 * Helper class that encapsulates the logic to merge the banners
 */
class CheckoutBannerLiveData : MutableLiveData<List<CheckoutBanner>>() {

    private var restaurantClosed: CheckoutBanner.RestaurantClosed? = null
    private var productNotAvailable: CheckoutBanner.ProductNotAvailable? = null

    fun update(
        restaurantClosed: CheckoutBanner.RestaurantClosed? = null,
        productNotAvailable: CheckoutBanner.ProductNotAvailable? = null
    ) {
        // Once set, the closed-restaurant banner stays; passing null never clears it.
        if (restaurantClosed != null) {
            this.restaurantClosed = restaurantClosed
        }

        // The product banner, by contrast, is cleared whenever the argument is null.
        this.productNotAvailable = productNotAvailable

        // postValue hands the list to the main thread, so quick successive updates may deliver
        // only the last.
        postValue(listOfNotNull(this.restaurantClosed, this.productNotAvailable))
    }
}
