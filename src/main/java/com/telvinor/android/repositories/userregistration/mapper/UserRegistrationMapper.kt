/*
 * Converts a registration web service result into the domain UserRegistrationData. Any failure
 * while building the object, such as a missing email, is logged and turns into a null result
 * instead of an exception.
 */
package com.telvinor.android.repositories.userregistration.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.userregistration.UserRegistrationData
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

import javax.inject.Inject

class UserRegistrationMapper @Inject constructor() : DataMapper<UserRegistrationRequestResult, UserRegistrationData?> {

    override fun mapToDomain(data: UserRegistrationRequestResult): UserRegistrationData? {

        val userRegistrationData: UserRegistrationData?
        try {
            // A null email throws at the non-null assertion and ends up in the catch;
            // accountVerified maps to true only for the exact string "1", so null or any other
            // value gives false.
            userRegistrationData = UserRegistrationData(
                data.id,
                data.firstName,
                data.lastName,
                data.email!!,
                data.token,
                data.accountVerified == "1"
            )

        } catch (e: Throwable) {
            TakeawayLog.log(e)
            return null
        }

        return userRegistrationData
    }

    override fun mapToData(domain: UserRegistrationData?): UserRegistrationRequestResult {
        TODO("Not yet implemented")
    }
}
