/*
 * Turns a numeric social login id into an analytics auth method. The Facebook and Google ids get
 * their own methods, and every other id maps to email.
 */
package com.telvinor.android.activity.sidebar.login

import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.domain.user.model.UserSocialType
import javax.inject.Inject

class AnalyticsLoginTypeMapper @Inject constructor() {
    fun map(socialType: Int) = when (socialType) {
        UserSocialType.FACEBOOK.id -> AnalyticsAuthMethod.FACEBOOK
        UserSocialType.GOOGLE.id -> AnalyticsAuthMethod.GOOGLE
        else -> AnalyticsAuthMethod.EMAIL
    }
}
