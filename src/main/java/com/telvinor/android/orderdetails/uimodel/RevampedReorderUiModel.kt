/*
 * Models a reorder attempt's outcome as five sealed cases: success with reorder data, a consent
 * prompt, or three dialogs given by title, message and button labels, so a `when` over it is
 * exhaustive.
 */
package com.telvinor.android.orderdetails.uimodel

import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.repositories.reorder.model.ReorderData

sealed class RevampedReorderUiModel {
    data class Success(
        val reorderData: ReorderData,
    ) : RevampedReorderUiModel()

    data class ConsentRequired(
        val consentRequiredUiModel: ConsentRequiredUiModel,
    ) : RevampedReorderUiModel()

    data class ProductsUnavailable(
        val title: String,
        val message: String,
        val positiveActionTitle: String,
        val negativeActionTitle: String,
    ) : RevampedReorderUiModel()

    /**
     * Only case carrying a callback; equals compares this lambda by reference, so copies with
     * equal texts but different actions differ.
     */
    data class RestaurantClosed(
        val title: String,
        val message: String,
        val actionTitle: String,
        val cancelTitle: String,
        val action: () -> Unit,
    ) : RevampedReorderUiModel()

    data class GeneralError(
        val title: String,
        val message: String,
        val actionTitle: String,
        val cancelTitle: String,
    ) : RevampedReorderUiModel()
}
