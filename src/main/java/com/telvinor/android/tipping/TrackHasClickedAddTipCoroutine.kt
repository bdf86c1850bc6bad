/*
 * Reports a tap on adding a tip, using the current card UI state rather than posted values. It
 * takes the first selected tip option's percentage and amount, and the selected payment method. It
 * also maps the referral screen to an analytics screen name.
 */
package com.telvinor.android.tipping

import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.repositories.config.country.currencyCode

internal class TrackHasClickedAddTipCoroutine(private val viewModel: TipDriverViewModel) {

    suspend fun track() {
        viewModel.run {
            // Only a Card state carries tip options, so any other UI state ends tracking without
            // an event.
            val cardState = uiState.value as? ListItemUiModel.TippingUiModel.Card
            if (cardState === null) {
                return
            }

            // CHECKOUT maps to ORDER_SUCCESS, and every other referral screen counts as
            // ORDER_HISTORY.
            val screenSource = when (referralScreen) {
                OrderDetailsReferralScreen.CHECKOUT -> AnalyticsScreenName.ORDER_SUCCESS
                else -> AnalyticsScreenName.ORDER_HISTORY
            }
            // With no option selected, both values become null and tracking stops below.
            val tipPercentage = cardState.tipOptionsList.firstOrNull { it.isSelected }?.percentage
            val tipAmount = cardState.tipOptionsList.firstOrNull { it.isSelected }?.amount
            // The index from the card's list is looked up in the view model's own
            // paymentMethodsList, so both lists must share one order. With nothing selected,
            // indexOfFirst gives -1 and getOrNull returns null.
            val selectedPaymentMethodId = cardState.paymentMethodsList.indexOfFirst { it.isSelected }
            val paymentMethods = paymentMethodsList.getOrNull(selectedPaymentMethodId)

            if (tipPercentage == null || tipAmount == null || paymentMethods == null) {
                return
            }

            trackingManager.trackHasClickedAddTip(
                analyticsEventTitle = analyticsTitleManager.hasClickedAddTip,
                referralScreen = screenSource,
                percentage = tipPercentage,
                amount = tipAmount,
                currency = getCountry().currencyCode,
                paymentMethod = analyticsPaymentMethodMapper.map(paymentMethods.paymentMethodId),
                linkType = "Tip the courier",
                partnerType = getPartnerType.execute().getSuccessValueOrNull(),
            )
        }
    }
}
