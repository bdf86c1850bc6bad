package com.telvinor.android.tipping

import com.telvinor.android.orderdetails.uimodel.TippingState

/**
 * Updates the ui state of [TipDriverViewModel] for the given tipping state.
 * It will also reset the payment status request when the tipping state is not PENDING
 */
class PostTipStatusChangedAction(
    private val trackStatusUpdate: Boolean,
    private val state: TippingState,
    private val viewModel: TipDriverViewModel,
) {
    suspend operator fun invoke() {
        // Only track a successful tip when the status update should be tracked
        if (trackStatusUpdate && state == TippingState.SUCCESS) {
            // Tracked only for SUCCESS and only when the caller asks, so a repeated SUCCESS with
            // tracking off isn't counted twice.
            viewModel.trackHasAddedTip()
        }

        // Resetting the payment status request
        if (state != TippingState.PENDING) viewModel.resetPaymentStatusRequest()

        viewModel.mutable(viewModel.uiState).postValue(
            when {
                // An error after a retry becomes ERROR_NO_RETRY without the posted amount, so no
                // further retry is offered.
                viewModel.isErrorState(state) && viewModel.hasRetried -> viewModel.getTippingUiModel(state = TippingState.ERROR_NO_RETRY)
                else -> viewModel.getTippingUiModel(state = state, tipAmount = viewModel.postedTipAmount)
            }
        )
    }
}
