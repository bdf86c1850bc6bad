/*
 * Ends place-order loading by posting false to isLoadingPlaceOrder after UNBLOCK_CTA_DELAY.
 */
package com.telvinor.android.checkout.overview

import kotlinx.coroutines.delay

internal suspend fun CheckoutOverviewViewModel.finishPlaceOrder() {
    delay(timeMillis = CheckoutOverviewViewModel.UNBLOCK_CTA_DELAY)
    isLoadingPlaceOrder.mutable().postValue(false)
}
