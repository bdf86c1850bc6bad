/*
 * Builds the UI model for the Facebook sign-in button from a localized label read through
 * TextProvider and a fixed Facebook drawable. It takes no input, so each call gives the same kind
 * of data.
 */
package com.telvinor.android.activity.sidebar.login.uimapper

import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.login.uimodel.FacebookLoginUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import javax.inject.Inject

class FacebookLoginUiMapper @Inject constructor(
    private val textProvider: TextProvider
) {

    fun mapToUiModel(): FacebookLoginUiModel {
        return FacebookLoginUiModel(
            buttonText = textProvider.get(T.takeaway.sidebar.sign_in_facebook_button),
            icon = R.drawable.ic_facebook
        )
    }
}
