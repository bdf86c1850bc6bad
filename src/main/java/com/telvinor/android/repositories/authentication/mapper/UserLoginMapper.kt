/*
 * Turns a UserLoginRequestResult into the LoginResponse shapes used after login. The first is user
 * data with an optional message and emergency message; the second is the two-factor details. The
 * two methods are independent and keep no state.
 */
package com.telvinor.android.repositories.authentication.mapper

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.user.UserInfo
import javax.inject.Inject

/**
 * Mapper class to handle authentication results
 */
class UserLoginMapper @Inject constructor() {

    /**
     * Map data to response
     */
    fun mapToUserData(message: String? = null, userLoginRequestResult: UserLoginRequestResult, socialType: UserSocialType, emergencyMessage: EmergencyMessage? = null) = LoginResponse.Data(
        message,
        UserInfo().apply {
            id = userLoginRequestResult.id
            token = userLoginRequestResult.token
            firstName = userLoginRequestResult.firstName
            lastName = userLoginRequestResult.lastName
            email = userLoginRequestResult.email
            // Takes the first address with a non-blank phone number; the phone is null when there
            // are no addresses or all numbers are blank.
            phone = userLoginRequestResult.addresses?.firstOrNull { address -> !address.phoneNumber.isBlank() }?.phoneNumber
            oldOrders = userLoginRequestResult.oldOrders
            // Stores the numeric id of the social type, not the enum value.
            this.socialType = socialType.id
        },
        emergencyMessage
    )

    fun mapToTwoFactorAuthenticationData(data: UserLoginRequestResult): LoginResponse.TwoFactorAuthentication? {
        try {
            // The return inside let exits the whole function; with no twoFactorAuthentication it
            // falls through to return null.
            data.twoFactorAuthentication?.let {
                return LoginResponse.TwoFactorAuthentication(
                    it.emailSent.toInt() == 1,
                    it.minutesToExpire.toInt()
                )
            }
        } catch (throwable: Throwable) {
            // A value that fails toInt conversion is logged and treated as having no two-factor
            // data.
            TakeawayLog.log(throwable)
        }

        return null
    }
}
