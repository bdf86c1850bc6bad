package com.telvinor.android.checkout.overview

import kotlinx.coroutines.delay

internal suspend fun CheckoutOverviewViewModel.finishPlaceOrder() {
    // The loading state stays true for two seconds before clearing.
    delay(timeMillis = 2000L)
    isLoadingPlaceOrder.mutable().postValue(false)
}
