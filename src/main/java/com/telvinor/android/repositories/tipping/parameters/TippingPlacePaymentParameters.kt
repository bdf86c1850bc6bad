/*
 * Holds the user, country, order reference and payment choice for a tip payment request, and
 * derives request values from the private user, country and amount through getters. Logged-in
 * users are identified by their token, guests by clientId.
 */
package com.telvinor.android.repositories.tipping.parameters

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import java.math.BigDecimal

/**
 * Implementation of [IRequestParameters] for placing a tip payment.
 */
@Suppress("LongParameterList")
data class TippingPlacePaymentParameters(
    private val user: User,
    private val country: Country,
    val clientId: String?,
    val orderIdOrOrderInformation: String,
    val orderIdType: OrderIdType,
    val paymentMethodId: String,
    val bankId: String?,
    val returnUrl: String,
    private val tippingAmount: BigDecimal,
    val googlePayData: GooglePayRequestDomainModel?
) : IRequestParameters {

    fun getInternalCountryCode(): String {
        return country.countryInternalCode
    }

    fun getSiteCode(): String {
        return country.sitecode.toString()
    }

    fun getEmail(): String {
        return user.usernameOrEmail ?: ""
    }

    fun getTokenOrClientId(): String {
        // Logged-in users send their token and guests send clientId; either becomes an empty
        // string when null, and getUseCustomerId is true exactly in the guest case.
        return if (user.isLoggedIn) user.token.orEmpty() else clientId.orEmpty()
    }

    fun getUseCustomerId(): Boolean {
        return !user.isLoggedIn
    }

    fun getTippingCents(): Int {
        // Converts the amount to cents, e.g. 2.50 becomes 250; intValueExact throws
        // ArithmeticException when more than two decimals remain (2.505 gives 250.5) or the result
        // exceeds Int range.
        return tippingAmount.movePointRight(2).intValueExact()
    }

    enum class OrderIdType {
        ORDER_ID, ORDER_INFORMATION
    }
}
