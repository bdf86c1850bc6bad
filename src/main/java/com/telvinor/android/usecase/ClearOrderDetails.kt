/*
 * Fetches one order's details with a CLEAR cache policy and wraps the outcome in a Result. It
 * reads the country first, then builds request parameters from the current user, the given order
 * id, the client id and that country before calling the order details repository. A missing
 * success body, or an IllegalStateException, becomes a Result.Error with a message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class ClearOrderDetails @Inject constructor(
    private val orderDetailsRepository: OrderDetailsRepository,
    private val countryRepository: CountryRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository
) : ResultUseCase<ClearOrderDetails.Parameters, OrderDetails>() {

    override suspend fun execute(params: Parameters): Result<OrderDetails> {
        return try {
            val country = countryRepository.getCountry()
            val requestParameters = createOrderDetailRequestParameters(params.orderId, country)
            val requestResponse =
                orderDetailsRepository.get(requestParameters, CachePolicy(CachePolicy.Type.CLEAR))
            // When successBody is null, the let block is skipped and the elvis operator yields the
            // order-details error.
            requestResponse
                .successBody?.let { orderDetails: OrderDetails ->
                    Result.Success(
                        orderDetails
                    )
                } ?: Result.Error("Could not fetch order details")
        } catch (e: IllegalStateException) {
            // The catch covers the whole try block, so an IllegalStateException thrown by the
            // repository get call is also reported as the country error.
            Result.Error("Could not fetch country")
        }
    }

    private fun createOrderDetailRequestParameters(
        orderId: String,
        country: Country
    ): OrderDetailsRequestParameters {
        // The user and client id are read from their repositories at call time rather than passed
        // in through Parameters.
        return OrderDetailsRequestParameters(
            userRepository.user,
            orderId,
            clientIdsRepository.clientId,
            country
        )
    }

    data class Parameters(val orderId: String)
}
