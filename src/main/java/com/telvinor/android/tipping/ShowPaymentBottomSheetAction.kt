package com.telvinor.android.tipping

/**
 * Shows the payment method bottomsheet
 */
class ShowPaymentBottomSheetAction(
    private val viewModel: TipDriverViewModel,
) {
    /**
     * Only delegates to the view model, so the sheet's content is whatever the view model holds.
     */
    operator fun invoke() {
        viewModel.showPaymentBottomSheet()
    }
}
