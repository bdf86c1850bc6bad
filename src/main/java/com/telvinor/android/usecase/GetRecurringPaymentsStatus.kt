/*
 * Builds a map from payment method id to its recurring-payment status for the current user. It
 * gathers the country and user details, plus the client id for guests, into request parameters and
 * calls the recurring payment repository. The response body's two id collections become AVAILABLE
 * or AUTHENTICATION_REQUIRED entries. A response without a body becomes a connection error when it
 * carries a request error, and a generic error otherwise.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import javax.inject.Inject

class GetRecurringPaymentsStatus @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository
) :
    NoParamsResultUseCase<Map<String, RecurringPaymentStatus>, CommonError> {

    override suspend fun execute(): TResult<Map<String, RecurringPaymentStatus>, CommonError> {
        val country = countryRepository.getCountry()
        val currentUser = userRepository.user

        // Guests send the stored client id; logged-in users send null here and are identified by
        // username or email and token.
        val clientIdParameter = if (!currentUser.isLoggedIn) {
            clientIdsRepository.clientId
        } else null

        val params = GetRecurringPaymentParameters(
            clientIdParameter,
            currentUser.usernameOrEmail,
            currentUser.token,
            currentUser.isLoggedIn,
            country
        )
        val response = recurringPaymentRepository.getRecurringPaymentsStatus(params)
        val successBody = response.successBody
        if (successBody != null) {
            // Payment method "18" is not offered to guests
            if (!currentUser.isLoggedIn) {
                // This changes the response body's collections, so both lose the id before the map
                // is built below.
                successBody.availablePaymentMethodIds -= "18"
                successBody.authenticationRequiredPaymentMethodIds -= "18"
            }

            val result = mutableMapOf<String, RecurringPaymentStatus>()
            // Ids also listed as needing authentication are skipped here because the second loop
            // adds them.
            successBody.availablePaymentMethodIds.forEach { paymentId ->
                if (successBody.authenticationRequiredPaymentMethodIds.contains(
                        paymentId
                    )
                ) {
                    return@forEach
                }
                result[paymentId] = RecurringPaymentStatus.AVAILABLE
            }
            // This loop runs after the first and also adds ids that never appeared among the
            // available ones. Example: available {1, 2} and authentication required {2, 3} give
            // {1: AVAILABLE, 2: AUTHENTICATION_REQUIRED, 3: AUTHENTICATION_REQUIRED}.
            successBody.authenticationRequiredPaymentMethodIds.forEach { paymentId ->
                result[paymentId] = RecurringPaymentStatus.AUTHENTICATION_REQUIRED
            }
            return success(result)
        }
        // Checked only when there is no success body, so a body takes precedence over any request
        // error.
        val requestError = response.requestError
        if (requestError != null) {
            return error(CommonError.ConnectionError(requestError))
        }
        return error(CommonError.Other(IllegalStateException("Request ended with neither error nor success data")))
    }
}
