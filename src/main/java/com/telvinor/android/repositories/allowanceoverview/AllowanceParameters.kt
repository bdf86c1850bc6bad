/*
 * Request parameters for the allowance call that expose country and user fields as strings, with
 * an empty string in place of a null user value.
 */
package com.telvinor.android.repositories.allowanceoverview

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.repositories.service.IRequestParameters

data class AllowanceParameters(
    private val user: User,
    private val country: Country,
    val clientId: String?
) : IRequestParameters {

    val internalCountryCode: String
        get() = country.countryInternalCode

    val siteCode: String
        get() = country.sitecode.toString()

    val email: String
        get() = user.usernameOrEmail ?: ""

    /**
     * A logged-in user sends their token and anyone else sends the client id, so a guest whose
     * clientId is null sends an empty string.
     */
    val tokenOrClientId: String
        get() = if (user.isLoggedIn) (user.token ?: "") else (clientId ?: "")
}
