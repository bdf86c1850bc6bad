/*
 * Bundles the account identifier, token and country that a user info request is built from.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class UserInfoDataParameters(
    val usernameOrEmail: String,
    val token: String,
    val country: Country
) : IRequestParameters
