/*
 * Reports a completed tip to analytics. It reads the order number and the posted percentage,
 * payment method id and tip amount from the view model. It sends them with the country's currency
 * code, the mapped payment method and the partner type.
 */
package com.telvinor.android.tipping

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.config.country.currencyCode

internal class TrackHasAddedTipCoroutine(private val viewModel: TipDriverViewModel) {

    suspend fun track() {
        viewModel.run {
            val orderId = orderNumber
            val percentage = postedPercentage
            val paymentMethodId = postedPaymentMethodId
            val tipAmount = postedTipAmount

            // If any of the three posted values is missing, no event is sent.
            if (percentage == null || paymentMethodId == null || tipAmount == null) return

            // The payment status is always the converted SUCCESS state, whatever state the view
            // model currently holds.
            trackingManager.trackHasAddedTip(
                analyticsEventTitle = analyticsTitleManager.hasAddedTip,
                percentage = percentage,
                transactionId = orderId,
                amount = tipAmount,
                currency = getCountry().currencyCode,
                paymentMethod = analyticsPaymentMethodMapper.map(paymentMethodId),
                paymentStatus = analyticsTippingStatusConverter.convert(TippingState.SUCCESS),
                partnerType = getPartnerType.execute().getSuccessValueOrNull(),
            )
        }
    }
}
