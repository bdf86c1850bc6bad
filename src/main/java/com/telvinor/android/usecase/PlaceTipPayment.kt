/*
 * Places a tip payment for an order and returns it as a domain TipPayment or an error. execute
 * turns the chosen Parameters variant into an order reference plus a matching OrderIdType, then
 * adds the current user, country and client id from their repositories. It sends one request
 * through the tipping repository and maps a successful body through the tipping mapper. Any failed
 * request is handed back as a Result.Error that carries the repository's own request error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.util.Result

import java.math.BigDecimal

import javax.inject.Inject

import org.json.JSONObject

class PlaceTipPayment @Inject constructor(
    private val placeTippingPaymentRepository: PlaceTippingPaymentRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val mapper: TippingPlacePaymentMapper,
    private val googlePayDataMapper: GooglePayJSONMapper,
) : ResultUseCase<PlaceTipPayment.Parameters, TipPayment>() {

    override suspend fun execute(params: Parameters): Result<TipPayment> {
        // The when covers both variants of the sealed class with no else, so a new variant fails
        // to compile until it gets a branch here; for example OrderBased("A1", ...) yields ("A1",
        // ORDER_ID).
        val (orderReference, orderIdType) =
            when (params) {
                is Parameters.RestaurantBased -> params.orderInformation to TippingPlacePaymentParameters.OrderIdType.ORDER_INFORMATION
                is Parameters.OrderBased -> params.orderId to TippingPlacePaymentParameters.OrderIdType.ORDER_ID
            }
        // googlePayData is converted through the Google Pay mapper only when the caller supplied
        // it; a null JSONObject stays null in the request.
        val requestParameters = TippingPlacePaymentParameters(
            user = userRepository.user,
            country = countryRepository.getCountry(),
            clientId = clientIdsRepository.clientId,
            orderIdOrOrderInformation = orderReference,
            orderIdType = orderIdType,
            paymentMethodId = params.paymentMethodId,
            bankId = params.bankId,
            returnUrl = params.returnUrl,
            tippingAmount = params.tipAmount,
            googlePayData = params.googlePayData?.let { googlePayDataMapper.mapToObject(it) }
        )

        val result = placeTippingPaymentRepository.requestTippingPayment(requestParameters)

        var tipPayment: TipPayment? = null
        // Success needs both a successful response and a non-null body; a successful response with
        // no body goes to the else branch and returns its requestError.
        return if (result.isSuccessful() && result.successBody != null) {
            result.successBody?.let { tipPayment = mapper.mapToDomain(it) }
            // A null result from mapToDomain is reported as a mapping error with code 0 instead of
            // a success.
            if (tipPayment != null)
                Result.Success(tipPayment!!)
            else
                Result.Error(
                    "Cannot map data to domain",
                    RequestError(0, "Cannot map data to domain")
                )
        } else {
            // The message is the toString of the same requestError, so both fields describe one
            // error.
            Result.Error(
                message = result.requestError.toString(),
                requestError = result.requestError
            )
        }
    }

    /**
     * Both variants share the payment fields and differ only in how the order is identified:
     * orderInformation or orderId.
     */
    sealed class Parameters {
        abstract val tipAmount: BigDecimal
        abstract val returnUrl: String
        abstract val paymentMethodId: String
        abstract val bankId: String?
        abstract val googlePayData: JSONObject?

        data class RestaurantBased(
            val orderInformation: String,
            override val tipAmount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethodId: String,
            override val bankId: String?,
            override val googlePayData: JSONObject?,
        ) : Parameters()

        data class OrderBased(
            val orderId: String,
            override val tipAmount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethodId: String,
            override val bankId: String?,
            override val googlePayData: JSONObject?,
        ) : Parameters()
    }
}
