package com.telvinor.android.activity.support

import androidx.annotation.DrawableRes

/**
 * Custom model to map dialog views to its variations.
 */
data class FinishPaymentDialogUiModel(
    @DrawableRes val illustration: Int?,
    val title: String,
    val description: String,
    val buttonText: String?,
    val callbackCode: Int?,
    val showProgressBar: Boolean
)
