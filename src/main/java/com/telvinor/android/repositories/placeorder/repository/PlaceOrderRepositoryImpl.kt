/*
 * Places an order by mapping the domain parameters to a request, sending it through the remote
 * data source, and turning the response into either a domain result or a thrown error. A missing
 * success body is the only failure signal it checks; the response's request error and the payment
 * composition then decide which error is built.
 */
package com.telvinor.android.repositories.placeorder.repository

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.repository.placeorder.PlaceOrderRepository
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import javax.inject.Inject

class PlaceOrderRepositoryImpl @Inject constructor(
    private val dataSource: PlaceOrderRemoteDataSource,
    private val parameterMapper: PlaceOrderParameterMapper,
    private val orderMapper: OrderMapper,
    private val errorMapper: OrderPlacementErrorMapper
) : PlaceOrderRepository {
    /**
     * The body-null branch has no return, so it compiles only because the chain ending in throws()
     * never completes normally.
     */
    @Throws(OrderPlacementError::class)
    override suspend fun placeOrder(parameters: PlaceOrderParameters): PlaceOrderResult {
        val mappedParameters = parameterMapper.mapParameters(parameters)
        // Suspends until the remote call finishes; its failures arrive inside the response rather
        // than as exceptions.
        val response = dataSource.request(mappedParameters)

        val body = response.successBody

        // A null success body covers HTTP failures, transport failures, API domain errors and
        // emergency messages, which the data sources all report without a success body.
        if (body == null) {
            // The payment composition is passed along so that the error mapping can take the
            // chosen payment into account.
            errorMapper.mapError(
                error = response.requestError,
                paymentComposition = parameters.paymentComposition
            ).tap {
                // The mapped error is logged before it leaves the repository.
                TakeawayLog.log(it)
            }.throws()
        } else {
            // The payment composition must carry a payment method with a non-null id here,
            // otherwise the !! throws NullPointerException.
            return orderMapper.mapToDomain(
                data = body,
                paymentMethodId = parameters.paymentComposition.paymentMethod?.id!!,
                googlePayRequestData = parameters.googlePayRequestData
            )
        }
    }
}
