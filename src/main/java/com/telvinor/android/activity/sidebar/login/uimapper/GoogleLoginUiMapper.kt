/*
 * Builds the UI model for the Google sign-in button from a localized label, the Google drawable
 * and a flag that says whether Google login is offered. The flag depends only on the app package
 * string passed in, so the caller decides which package is checked.
 */
package com.telvinor.android.activity.sidebar.login.uimapper

import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.login.uimodel.GoogleLoginUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.applicationtype.ApplicationPackage
import javax.inject.Inject

class GoogleLoginUiMapper @Inject constructor(
    private val textProvider: TextProvider
) {

    fun mapToUiModel(appPackage: String): GoogleLoginUiModel {
        return GoogleLoginUiModel(
            buttonText = textProvider.get(T.takeaway.sidebar.sign_in_google_button),
            icon = R.drawable.ic_google,
            supportsGoogleLogin = shouldSupportGoogleLogin(appPackage)
        )
    }

    // Google login is offered for every app package except BGMENU_COM
    private fun shouldSupportGoogleLogin(appPackage: String): Boolean {
        // Checks for plain string equality with the enum's id, so only an exact match turns the
        // flag off.
        return appPackage != ApplicationPackage.BGMENU_COM.id
    }
}
