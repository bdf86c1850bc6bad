/*
 * Reports a tap on trying a tip again through the same trackHasClickedAddTip call as the add-tip
 * event. It sends it under the hasClickedTryAgain title. It uses the values last posted by the
 * view model instead of the card's current selection.
 */
package com.telvinor.android.tipping

import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.config.country.currencyCode

internal class TrackHasClickedTryAgainCoroutine(private val viewModel: TipDriverViewModel) {

    suspend fun track() {
        viewModel.run {
            // This uses the same screen mapping as the add-tip tracker, with CHECKOUT giving
            // ORDER_SUCCESS and anything else ORDER_HISTORY.
            val referralScreenName = when (referralScreen) {
                OrderDetailsReferralScreen.CHECKOUT -> AnalyticsScreenName.ORDER_SUCCESS
                else -> AnalyticsScreenName.ORDER_HISTORY
            }
            val percentage = postedPercentage
            val paymentMethodId = postedPaymentMethodId
            val tipAmount = postedTipAmount

            // A missing posted percentage, payment method or amount sends nothing.
            if (percentage == null || paymentMethodId == null || tipAmount == null) return

            trackingManager.trackHasClickedAddTip(
                analyticsEventTitle = analyticsTitleManager.hasClickedTryAgain,
                referralScreen = referralScreenName,
                percentage = percentage,
                amount = tipAmount,
                currency = getCountry().currencyCode,
                paymentMethod = analyticsPaymentMethodMapper.map(paymentMethodId),
                linkType = "Tip the courier",
                partnerType = getPartnerType.execute().getSuccessValueOrNull(),
            )
        }
    }
}
