/*
 * Deletes one saved recurring payment method, named by the string parameter, through
 * RecurringPaymentRepository. execute reads the country and the current user, attaches the stored
 * client id only for guests, and sends everything in one delete request. A response without a
 * success body ends the call early with CommonError.Other; otherwise the catching result goes
 * through mapThrowableToCommonError.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.commonkotlin.result.catching
import javax.inject.Inject

class DeleteSavedPaymentCredentials @Inject constructor( 
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
) : CompletableUseCase<String> {
    override suspend fun execute(params: String): TResult<Unit, CommonError> {
        val result = catching {
            val country = countryRepository.getCountry()
            val user = userRepository.user
            // A logged-in user gets a null clientId and only a guest request carries the stored
            // id, while username, token and the login flag are sent in both cases.
            val clientId = if (!user.isLoggedIn) {
                clientIdsRepository.clientId
            } else {
                null
            }
            val parameters =
                DeleteRecurringPaymentParameters(
                    paymentMethodId = params,
                    clientId = clientId,
                    username = user.usernameOrEmail,
                    token = user.token,
                    isLoggedIn = user.isLoggedIn,
                    country = country,
                )
            val response = recurringPaymentRepository.deleteRecurringPayment(params = parameters)
            if (response.successBody == null) {
                // A failed response is reported as is, without throwable mapping
                return error(CommonError.Other(response.requestError?.cause ?: Throwable("request failed with no error")))
            }
        }

        // Reached only when the delete returned a success body, so the block's value is Unit and
        // the final TResult comes from mapping the catching result.
        return result.mapThrowableToCommonError()
    }
}
