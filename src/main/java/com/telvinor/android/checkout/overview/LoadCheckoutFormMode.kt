/*
 * Disables the CTA, then publishes the fetched checkout form mode to loadingState.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode

internal suspend fun CheckoutOverviewViewModel.loadCheckoutFormMode() {
    ctaState.mutable().value = ButtonStateUiModel.Disabled
    // Any result without a success value falls back to SUMMARIZED.
    loadingState.mutable().value = getCheckoutFormMode.execute().successValueOrNull ?: CheckoutFormMode.SUMMARIZED
}
