/*
 * Holds order-details request input and derives credentials from the user: a token when logged in,
 * otherwise the client id with useCustomerId set.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Equality includes the private user, so other users give distinct keys.
 */
data class OrderDetailsRequestParameters(
    private val user: User,
    val orderId: String,
    val clientId: String?,
    val country: Country
) : IRequestParameters {
    val email: String
        get() = user.usernameOrEmail.orEmpty()

    val tokenOrClientId: String?
        get() {
            return if (user.isLoggedIn) user.token else clientId
        }

    val useCustomerId: Boolean
        get() = !user.isLoggedIn
}
