/*
 * Callback that takes a ShareFoodTrackerUiModel and hands it unchanged to the view model's
 * shareOrder each time it is invoked.
 */
package com.telvinor.android.orderdetails.presentation

import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel

internal class OrderDetailsShareAction(
    private val viewModel: OrderDetailsViewModel
) : (ShareFoodTrackerUiModel) -> Unit {
    override fun invoke(uiModel: ShareFoodTrackerUiModel) {
        viewModel.shareOrder(uiModel)
    }
}
