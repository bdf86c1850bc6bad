/*
 * Fetches payment methods for a country and language from the remote service and returns them as a
 * data-layer result. The service call and the mapping to the data model share one try block, so a
 * throw from either becomes an error result. mapError then hands that throwable to
 * PaymentMethodsErrorApiMapper, which turns it into a PaymentMethodsDataError.
 */
package com.telvinor.android.bff.payment.datasource

import com.telvinor.android.bff.payment.mapper.PaymentMethodsApiMapper
import com.telvinor.android.bff.payment.mapper.PaymentMethodsErrorApiMapper
import com.telvinor.android.bff.payment.service.PaymentMethodsService
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataError
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

import javax.inject.Inject

class PaymentMethodsRemoteDataSourceImpl @Inject constructor(
    private val paymentMethodsService: PaymentMethodsService,
    private val paymentMethodsMapper: PaymentMethodsApiMapper,
    private val paymentMethodsError: PaymentMethodsErrorApiMapper
) : PaymentMethodsRemoteDataSource {

    override suspend fun getPaymentMethods(
        params: PaymentMethodsDataParameters
    ): TResult<PaymentMethodsDataModel, PaymentMethodsDataError> = try {
        val paymentMethods = paymentMethodsService.getPaymentMethods(
            params.countryCode,
            params.languageCode
        )
        // A mapping failure, such as a type string with no matching constant, ends up in the catch
        // below just like a network failure.
        success(paymentMethodsMapper.mapToData(paymentMethods))
    } catch (throwable: Throwable) {
        error(throwable)
    }.mapError {
        paymentMethodsError.mapToData(it)
    }
}
