/*
 * Pairs a drawable resource id for the icon with a warning message.
 */
package com.telvinor.android.productdetails.uimodel

import androidx.annotation.DrawableRes

data class WarningUiModel(@DrawableRes val icon: Int, val warningMessage: String)
