package com.telvinor.android.checkout.recurringpayment.uimodel

import com.telvinor.android.common.uimodel.ImageUiModel

/**
 * Texts of the saved (recurring) payment method screen, all taken from the payment method's texts.
 */
data class RecurringPaymentInformationUiModel(
    val title: String,
    val icon: ImageUiModel,
    val name: String,
    val text: String,
    val checkBoxLabel: String,
    val deleteButtonLabel: String
)
