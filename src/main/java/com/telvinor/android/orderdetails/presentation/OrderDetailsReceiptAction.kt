/*
 * No-argument callback that forwards each invocation to the view model's openDetailedReceipt.
 */
package com.telvinor.android.orderdetails.presentation

internal class OrderDetailsReceiptAction(
    private val viewModel: OrderDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openDetailedReceipt()
    }
}
