/*
 * Builds order-history request values from a user, country and client id, picking the credential
 * by login state.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.repositories.service.IRequestParameters

data class OrderHistoryRequestParameters(private val user: User,
                                         val country: Country,
                                         val clientId: String?) : IRequestParameters {

    val email: String
        get() = user.usernameOrEmail ?: ""

    /**
     * A logged-in user sends the token and anyone else sends the client id, each falling back to
     * an empty string when null.
     */
    val tokenOrClientId: String
        get() = if (user.isLoggedIn) user.token ?: "" else clientId ?: ""

    val useCustomerId: Boolean
        get() = !user.isLoggedIn

}
