package com.telvinor.android.domain.userinfo

import com.telvinor.android.domain.country.model.Country

/**
 * Class that holds information required for the user info request.
 *
 * @property emailAddress user's email
 * @property token user's session token
 * @property country selected country
 */
data class UserInfoParameters(
    val emailAddress: String,
    val token: String,
    val country: Country
) {
    /**
     * Builds a log-friendly summary that reports only whether a token is set, never the token
     * itself. An empty token prints false.
     */
    fun getParameters(): String {
        val tokenPresent = token != ""
        return "UserAddressParameters(${this.emailAddress}, $tokenPresent, ${this.country.isoCode} ${this.country.sitecode})"
    }
}
