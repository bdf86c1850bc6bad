/*
 * Fetches the payment status of a tip for an invoice and returns it as a Result. The invoice key
 * and encoded query are copied into repository parameters, the repository is queried, and a
 * successful response with a non-null body goes through the mapper. A failed request, or a mapper
 * that returns null, becomes Result.Error instead.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * A use case that retrieve the tipping status.
 */
class GetTippingPaymentStatus @Inject constructor(
    private val tippingPaymentStatusRepository: TippingPaymentStatusRepository,
    private val mapper: TippingPaymentStatusMapper
) : ResultUseCase<GetTippingPaymentStatus.Parameters, TippingPaymentStatus>() {

    override suspend fun execute(params: Parameters): Result<TippingPaymentStatus> {

        val tippingPaymentStatusParameters = TippingPaymentStatusParameters(
            invoiceKey = params.invoiceKey,
            encodedQuery = params.encodedQuery
        )

        val response =
            tippingPaymentStatusRepository.requestTippingPaymentStatus(tippingPaymentStatusParameters)

        // A successful response with a null body also takes the else branch and is reported with
        // the response's requestError.
        if (response.isSuccessful() && response.successBody != null) {
            val tippingPaymentStatus =
                response.successBody?.let { mapper.mapToTippingPaymentStatus(it) }

            return if (tippingPaymentStatus != null) {
                Result.Success(tippingPaymentStatus)
            } else {
                // A mapping failure has no request error of its own, so a RequestError is built
                // here with 0 and the same message.
                Result.Error(
                    "Cannot map data to payment status",
                    RequestError(
                        0,
                        message = "Cannot map data to payment status"
                    )
                )
            }
        } else {
            return Result.Error(
                response.requestError.toString(),
                response.requestError
            )
        }
    }

    data class Parameters(
        val invoiceKey: String,
        val encodedQuery: String?
    )
}
