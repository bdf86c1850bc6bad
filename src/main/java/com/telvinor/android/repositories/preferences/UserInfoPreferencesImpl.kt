/*
 * Exposes the signed-in user's stored values by reading and writing Prefs.UserInfo entries on
 * every access, with no caching in this class.
 */
package com.telvinor.android.repositories.preferences

import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import javax.inject.Inject

class UserInfoPreferencesImpl @Inject constructor() : UserInfoPreferences {

    /**
     * Both JWT values can be written back, for example after a refresh, while id and token below
     * are read-only through this interface.
     */
    override var jwtToken: String?
        get() = Prefs.UserInfo.jwtToken.getOrNull()
        set(value) {
            Prefs.UserInfo.jwtToken.save(value)
        }

    override var jwtRefreshToken: String?
        get() = Prefs.UserInfo.jwtRefreshToken.getOrNull()
        set(value) {
            Prefs.UserInfo.jwtRefreshToken.save(value)
        }

    override val id: String?
        get() = Prefs.UserInfo.id.getOrNull()
    override val token: String?
        get() = Prefs.UserInfo.token.getOrNull()
}
