/*
 * No-argument callback that calls the view model's reorder with both Boolean arguments set to
 * true.
 */
package com.telvinor.android.orderdetails.presentation

internal class OrderDetailsReorderAction(
    private val viewModel: OrderDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reorder(true, true)
    }
}
