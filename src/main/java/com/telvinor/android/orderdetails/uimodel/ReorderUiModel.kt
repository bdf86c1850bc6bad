/*
 * Sealed set of reorder outcomes, so a `when` over them can be exhaustive without an else branch.
 */
package com.telvinor.android.orderdetails.uimodel

import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.repositories.reorder.model.ReorderData

sealed class ReorderUiModel {
    data class Success(val reorderData: ReorderData) : ReorderUiModel()
    data class ConsentRequired(val consentRequiredUiModel: ConsentRequiredUiModel) : ReorderUiModel()
    /**
     * The remaining outcomes carry no data and are singletons, so match them with `is` or
     * identity.
     */
    object RestaurantClosed : ReorderUiModel()
    object NotAllProductsAvailable : ReorderUiModel()
    object UnknownError : ReorderUiModel()
}
