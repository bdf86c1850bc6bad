/*
 * Rebuilds the payment part of the tipping card after the user picks the payment method at
 * selectedIndex. It remaps every entry of paymentMethodsList with only that index marked selected,
 * tracks the choice, and maps the chosen method's sub-payment methods using the name returned by
 * getSelectedSubPaymentMethodName. It then posts a copy of the current card with both lists
 * replaced.
 */
package com.telvinor.android.tipping

import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * Sets the list of included PaymentMethods and the sub-payment methods of the selected one
 */
class PaymentMethodSelectedAction(
    private val viewModel: TipDriverViewModel,
    private val selectedIndex: Int
) {
    suspend operator fun invoke() {
        // Returns early unless the state is a Card, so nothing is tracked or posted otherwise.
        val currentUiModel = viewModel.uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return

        // Updating the list of included payment methods
        val updatedPaymentMethods = viewModel.paymentMethodsList.mapIndexed { index, paymentMethod ->
            viewModel.tippingUiModelMapper.mapTipPaymentMethodUiModel(
                paymentMethod,
                isSelected = index == selectedIndex
            )
        }

        // selectedIndex must lie within paymentMethodsList or this indexing throws.
        viewModel.trackHasSelectedPaymentMethod(viewModel.paymentMethodsList[selectedIndex].paymentMethodId)

        // Map the sub-payment methods of the selected payment method
        val subPaymentMethods = viewModel.tippingUiModelMapper.mapTipSubPaymentsUiModel(
            paymentMethod = viewModel.paymentMethodsList[selectedIndex],
            recentUsedBank = viewModel.getSelectedSubPaymentMethodName(
                paymentMethodId = viewModel.paymentMethodsList[selectedIndex].paymentMethodId,
                allSubPaymentMethods = viewModel.paymentMethodsList[selectedIndex].subPaymentMethods
            )
        )

        viewModel.mutable(viewModel.uiState).postValue(
            currentUiModel.copy(
                paymentMethodsList = updatedPaymentMethods,
                subPaymentsList = subPaymentMethods
            )
        )
    }
}
