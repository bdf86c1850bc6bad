/*
 * Header data: title, a drawable resource ID for the up action, and an optional logo.
 */
package com.telvinor.android.orderdetails.uimodel

import androidx.annotation.DrawableRes

data class HeaderUiModel(
    val title: String,
    @DrawableRes val upActionIcon: Int,
    val logo: HeaderLogo?,
)
