/*
 * Implements TippingPaymentRepository by wrapping the country code in TippingPaymentDataParameters
 * and calling the data source's typed request, which bypasses the cast in the generic overload.
 * The response passes through unchanged.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModel
import javax.inject.Inject

class TippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: RemoteTippingPaymentDataSource
) : TippingPaymentRepository {

    override suspend fun getPaymentMethods(countryCode: String): RequestResponse<out List<TippingPaymentMethodDataModel>> {
        val parameters = TippingPaymentDataParameters(countryCode)
        return dataSource.request(
            parameters
        )
    }

}
