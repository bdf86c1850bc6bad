/*
 * Reverses showProductsNotAvailable by clearing the unavailable flag and removing its banner.
 */
package com.telvinor.android.checkout.overview

internal fun CheckoutOverviewViewModel.clearOrderTimeBanner() {
    isAnyProductUnavailable.mutable().value = false
    banners.toCheckoutBannerLiveData().update(productNotAvailable = null)
}
