/*
 * String callback that passes its argument unchanged to the view model's openMap.
 */
package com.telvinor.android.orderdetails.presentation

internal class OrderDetailsMapAction(
    private val viewModel: OrderDetailsViewModel
) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.openMap(data)
    }
}
