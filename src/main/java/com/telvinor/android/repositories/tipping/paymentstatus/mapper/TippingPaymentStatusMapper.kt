/*
 * Converts a raw payment-status result into the domain status model, giving null when the status
 * text is missing or when getStatus returns null for it.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.mapper

import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatusEnum
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject

class TippingPaymentStatusMapper @Inject constructor() {

    fun mapToTippingPaymentStatus(tippingPaymentStatusResult: TippingPaymentStatusResult): TippingPaymentStatus? {
        // A null status string short-circuits to null before getStatus is called; otherwise only a
        // non-null getStatus result is wrapped in TippingPaymentStatus.
        return tippingPaymentStatusResult.paymentStatus?.let {
            TippingPaymentStatusEnum
                    .getStatus(it)
                    ?.let { tippingPaymentStatusEnum ->
                        TippingPaymentStatus(tippingPaymentStatusEnum)
                    }
        }
    }
}
