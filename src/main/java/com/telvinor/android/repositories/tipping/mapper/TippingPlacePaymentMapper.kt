/*
 * Turns place-payment data into a TipPayment chosen by its type string. DirectPayment needs the
 * invoice key, reference and code; PayByLink needs the URL and invoice key; any other type gives
 * null.
 */
package com.telvinor.android.repositories.tipping.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData

import javax.inject.Inject

class TippingPlacePaymentMapper @Inject constructor() : DataMapper<TippingPlacePaymentData, TipPayment?> {
    override fun mapToDomain(data: TippingPlacePaymentData): TipPayment? {
        return try {
            // A missing required field throws at its !!, which is logged and yields null instead
            // of a partial payment.
            when (data.type) {
                TYPE_DIRECT_PAYMENT ->
                    TipPayment.DirectPayment(
                        data.invoiceKey!!,
                        data.directPaymentReference!!,
                        data.directPaymentCode!!,
                    )

                TYPE_BY_LINK ->
                    TipPayment.ByLink(
                        data.paymentUrl!!,
                        data.invoiceKey!!,
                    )
                else -> null
            }
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            null
        }
    }

    override fun mapToData(domain: TipPayment?): TippingPlacePaymentData {
        TODO("Not yet implemented")
    }

    /**
     * These are the values compared against data.type, so matching is exact and case-sensitive.
     */
    companion object {
        const val TYPE_BY_LINK: String = "PayByLink"
        const val TYPE_DIRECT_PAYMENT: String = "DirectPayment"
    }
}
