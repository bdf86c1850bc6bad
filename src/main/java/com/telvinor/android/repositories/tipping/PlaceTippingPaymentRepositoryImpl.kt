/*
 * Implements PlaceTippingPaymentRepository by handing the parameters straight to
 * TippingPlacePaymentDataSource and returning its response unchanged, with no caching or mapping
 * in between.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import javax.inject.Inject

class PlaceTippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: TippingPlacePaymentDataSource
) : PlaceTippingPaymentRepository {

    /**
     * An exception from the data source reaches the caller, as nothing here catches it.
     */
    override suspend fun requestTippingPayment(
        params: TippingPlacePaymentParameters
    ): RequestResponse<TippingPlacePaymentData> = dataSource.request(params)
}
