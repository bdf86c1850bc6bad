/*
 * Implements the payment-status repository by handing each request straight to the injected data
 * source, with no caching, retry or transformation in between.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject

class TippingPaymentStatusRepositoryImpl @Inject constructor(
        private val dataSource: TippingPaymentStatusDataSource
) : TippingPaymentStatusRepository {

    override suspend fun requestTippingPaymentStatus(params: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult> {
        // The data source's RequestResponse is returned unchanged, so any error handling is left
        // to the caller.
        return dataSource.request(params)
    }
}
