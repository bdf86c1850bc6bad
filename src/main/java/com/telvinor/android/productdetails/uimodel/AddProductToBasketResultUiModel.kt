package com.telvinor.android.productdetails.uimodel

import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel

/**
 * Result of adding a product to the basket.
 */
sealed class AddProductToBasketResultUiModel {
    /**
     * Product was successfully added to basket.
     *
     * @param talkbackMessage Message for screen readers.
     */
    data class Success(val talkbackMessage: String) : AddProductToBasketResultUiModel()

    /**
     * Adding the product requires additional consent.
     *
     * @param uiModel Consent parameters for age verification.
     */
    data class ConsentRequired(val uiModel: ConsentRequiredUiModel) : AddProductToBasketResultUiModel()

    /**
     * Adding the product failed and should be shown as a toast.
     *
     * @param toastMessage Error message to display.
     */
    data class ErrorToast(val toastMessage: String) : AddProductToBasketResultUiModel()

    /**
     * Adding the product failed and should be shown in a dialog.
     *
     * @param dialogTitle Title of the error dialog.
     * @param dialogMessage Description of the error.
     * @param dialogButton Label of the dialog button.
     */
    data class ErrorDialog(val dialogTitle: String, val dialogMessage: String, val dialogButton: String) : AddProductToBasketResultUiModel()
}
