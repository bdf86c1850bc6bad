/*
 * Contract for placing a tipping payment: one suspend call that sends the payment parameters and
 * returns a RequestResponse with the placement data.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData

interface PlaceTippingPaymentRepository {
    suspend fun requestTippingPayment(params: TippingPlacePaymentParameters ): RequestResponse<TippingPlacePaymentData>
}
