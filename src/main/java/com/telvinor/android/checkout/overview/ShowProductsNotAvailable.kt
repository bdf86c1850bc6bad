/*
 * Marks a product as unavailable and shows a banner listing the given items; clearOrderTimeBanner
 * undoes both.
 */
package com.telvinor.android.checkout.overview

internal fun CheckoutOverviewViewModel.showProductsNotAvailable(items: List<ProductNotAvailableForTimeUiModel>) {
    isAnyProductUnavailable.mutable().value = true
    banners.toCheckoutBannerLiveData().update(
        productNotAvailable = CheckoutBanner.ProductNotAvailable(items)
    )
}
