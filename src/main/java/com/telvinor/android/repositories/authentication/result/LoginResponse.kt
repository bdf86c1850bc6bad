/*
 * Models the result of a login as a sealed type with two cases. Data carries an optional message,
 * user info and emergency message. TwoFactorAuthentication carries whether an email was sent and
 * how many minutes remain before expiry.
 */
package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.repositories.user.UserInfo

const val TOKEN_EXPIRED = "2"

const val MISSING_INFO = "3"

const val EXISTING_ACCOUNT_FOUND = "4"

const val LOGIN_UNAVAILABLE = "1"

sealed class LoginResponse {

    data class Data(
        val message: String? = null,

        val userInfo: UserInfo?,

        val emergencyMessage: EmergencyMessage? = null,
    ) : LoginResponse() {
        /**
         * Rebuilt from userInfo on every read. When userInfo is null, a default User() is
         * returned.
         */
        val user: User
            get() = transformUser(userInfo)

        companion object {
            private fun transformUser(usrInfo: UserInfo?): User = usrInfo?.toUser() ?: User()
        }
    }

    data class TwoFactorAuthentication(
        val emailSent: Boolean,
        val minutesToExpire: Int
    ) : LoginResponse()
}
