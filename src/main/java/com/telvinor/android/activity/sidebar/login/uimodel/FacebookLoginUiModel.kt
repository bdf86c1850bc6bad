/*
 * Holds the text and drawable resource for the Facebook login button.
 */
package com.telvinor.android.activity.sidebar.login.uimodel

import androidx.annotation.DrawableRes

data class FacebookLoginUiModel(
    val buttonText: String,
    @DrawableRes val icon: Int
)
