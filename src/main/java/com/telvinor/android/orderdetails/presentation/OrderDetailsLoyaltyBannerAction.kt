/*
 * Adapts a Boolean callback, passing the checked flag unchanged to the view model's
 * onClickLoyaltyBanner.
 */
package com.telvinor.android.orderdetails.presentation

internal class OrderDetailsLoyaltyBannerAction(
    private val viewModel: OrderDetailsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.onClickLoyaltyBanner(isChecked)
    }
}
