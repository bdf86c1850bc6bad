/*
 * Holds the fields a login request can carry. Every field defaults to null except socialType,
 * which defaults to EMAIL, and getParameters turns a few of the fields into a summary string.
 */
package com.telvinor.android.repositories.authentication.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.repositories.service.IRequestParameters

data class UserLoginRequestParameter(
    val clientId: String? = null,
    val userName: String? = null,
    val password: String? = null,
    val country: Country? = null,
    val credentials: String? = null,
    val socialToken: String? = null,
    val socialType: UserSocialType = UserSocialType.EMAIL,
    val twoFactorAuthenticationCode: String? = null
) : IRequestParameters {
    /**
     * The summary shows credentials only as true or false and leaves out password, socialToken,
     * socialType and the two-factor code. Both country fields print as "null" when country is
     * null.
     */
    override fun getParameters() = String.format(
        "UserLoginRequestParameter(%s}, %s, %s, %s, %s)",
        userName,
        credentials != null,
        country?.countryInternalCode,
        clientId,
        country?.sitecode
    )
}
