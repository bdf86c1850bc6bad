/*
 * Carries a snackbar's text and an optional drawable resource for its icon.
 */
package com.telvinor.android.ui.widget

import androidx.annotation.DrawableRes

data class SnackbarUiModel(
    @DrawableRes val iconResource: Int?,
    val text: String
)
