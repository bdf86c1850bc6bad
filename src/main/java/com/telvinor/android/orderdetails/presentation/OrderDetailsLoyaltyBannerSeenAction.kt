/*
 * No-argument callback that forwards each invocation to the view model's
 * trackHasSeenLoyaltyBanner.
 */
package com.telvinor.android.orderdetails.presentation

internal class OrderDetailsLoyaltyBannerSeenAction(
    private val viewModel: OrderDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.trackHasSeenLoyaltyBanner()
    }
}
