/*
 * Handles the user picking the tip option at selectedIndex on the tipping card. One pass over
 * optionsList maps every option with only that index marked selected. For the selected option, the
 * same pass also tracks its percentage and amount and builds the confirm button, whose click calls
 * confirmTip. The card is then posted with the new options and button.
 */
package com.telvinor.android.tipping

import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * Updates the tipping options for the selected option and sets the confirm button
 */
class TippingOptionSelectedAction(
    private val viewModel: TipDriverViewModel,
    private val selectedIndex: Int
) {
    suspend operator fun invoke() {
        val currentUiModel = viewModel.uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return

        // Stays null when selectedIndex matches no option, so the guarded post below is skipped.
        var ctaButtonUiModel: ListItemUiModel.TippingUiModel.Card.ButtonUiModel? = null

        val updatedOptions = viewModel.optionsList.mapIndexed { index, tipOption ->
            val tipOptionUiModel = viewModel.tippingUiModelMapper.mapTipOptionUiModel(
                country = viewModel.getCountry(),
                language = viewModel.language,
                percentage = tipOption.percentage,
                amount = tipOption.amount,
                isSelected = index == selectedIndex
            )

            // If the current option is selected, create the ctaButton uiModel
            if (index == selectedIndex) {
                viewModel.trackHasSelectedTipPercentage(
                    tipOption.percentage,
                    tipOption.amount
                )
                // Built inside the loop so the button carries the selected option's amount.
                ctaButtonUiModel = viewModel.tippingUiModelMapper.mapCtaButtonUiModel(
                    country = viewModel.getCountry(),
                    language = viewModel.language,
                    tipAmount = tipOption.amount,
                    onCtaClickListener = { viewModel.confirmTip() }
                )
            }
            return@mapIndexed tipOptionUiModel
        }

        ctaButtonUiModel?.let {
            viewModel.mutable(viewModel.uiState).postValue(
                currentUiModel.copy(tipOptionsList = updatedOptions, ctaButton = it)
            )
        }
    }
}
