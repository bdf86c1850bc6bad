/*
 * Declares the suspending contract for fetching a tipping payment status from its parameters.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult

interface TippingPaymentStatusRepository {

    /**
     * The result arrives as the raw XML-mapped object wrapped in RequestResponse, not yet
     * converted to the domain model.
     */
    suspend fun requestTippingPaymentStatus(params: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult>
}
