/*
 * Declares the suspending remote lookup of payment methods. It gives either a
 * PaymentMethodsDataModel or a PaymentMethodsDataError inside a TResult.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataError
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

/**
 * Takes the same PaymentMethodsDataParameters type as PaymentMethodsMemoryDataSource and
 * LocalPaymentMethodsDataSource.
 */
interface PaymentMethodsRemoteDataSource {
    /**
     * Fetch the paymentMethods from the API that match the given parameters.
     */
    suspend fun getPaymentMethods(
        params: PaymentMethodsDataParameters,
    ): TResult<PaymentMethodsDataModel, PaymentMethodsDataError>
}
