/*
 * Holds the Google login button's text and icon, and whether Google login is offered.
 */
package com.telvinor.android.activity.sidebar.login.uimodel

import androidx.annotation.DrawableRes

data class GoogleLoginUiModel(
    val buttonText: String,
    @DrawableRes val icon: Int,
    val supportsGoogleLogin: Boolean
)
