/*
 * Maps two tipping status types onto the analytics payment status, with one overload for each
 * type; any value not listed falls back to NOT_SELECTED.
 */
package com.telvinor.android.tipping

import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.ui.widget.CardState
import javax.inject.Inject

class AnalyticsTippingStatusConverter @Inject constructor() {
    fun convert(tippingStatus: CardState) = when (tippingStatus) {
        CardState.SUCCESS -> AnalyticsPaymentStatus.SUCCESS
        CardState.CANCELLED -> AnalyticsPaymentStatus.CANCELLED
        CardState.FAILED -> AnalyticsPaymentStatus.FAILED
        // A card timeout is reported as PROCESSING, unlike the tipping state's timeout below.
        CardState.TIMEOUT -> AnalyticsPaymentStatus.PROCESSING
        else -> AnalyticsPaymentStatus.NOT_SELECTED
    }

    fun convert(tippingStatus: TippingState) = when (tippingStatus) {
        TippingState.SUCCESS -> AnalyticsPaymentStatus.SUCCESS
        TippingState.CANCELLED -> AnalyticsPaymentStatus.CANCELLED
        TippingState.FAILED -> AnalyticsPaymentStatus.FAILED
        // Here a timeout is reported as EXPIRED, not as PROCESSING as it is for CardState.
        TippingState.TIMEOUT -> AnalyticsPaymentStatus.EXPIRED
        else -> AnalyticsPaymentStatus.NOT_SELECTED
    }
}
