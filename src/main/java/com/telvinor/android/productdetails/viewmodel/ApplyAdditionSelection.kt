package com.telvinor.android.productdetails.viewmodel

import com.telvinor.android.productdetails.uimodel.ProductDetailsListItemUiModel

/**
 * Applies the user's selection for a single addition, dispatching to the right branch:
 * - product size: triggers the size-selection flow
 * - mandatory addition: enforces the single-choice rule
 * - optional addition: enforces the multi-choice rule
 */
internal suspend fun ProductDetailsViewModel.applyAdditionSelection(item: ProductDetailsListItemUiModel.Addition) {
    // The size check comes first, so a size addition marked mandatory still goes through size
    // loading.
    if (item.isProductSize) {
        loadProductSize(item.id)
    } else if (item.mandatory) {
        // Only non-size additions reach here. Mandatory ones are single-choice.
        handleMandatorySingleChoiceAddition(item.id)
    } else {
        handleOptionalMultiChoiceAddition(item.id)
    }
}
