/*
 * Turns a selected order time into display text, replacing the ASAP marker and a missing time with
 * provider texts.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class OrderTimeUiMapper @Inject constructor() {

    fun mapToString(timeString: String?, orderMode: OrderMode) = when {
        timeString == "ASAP" -> TextProviderImpl.get(T.checkout2.time_selection.time_asap)
        // Handles a null or empty time; any mode other than DELIVERY gets the pickup text.
        timeString.isNullOrEmpty() -> when (orderMode) {
            OrderMode.DELIVERY -> TextProviderImpl.get(T.checkout2.time_selection.time_not_set_delivery)
            else -> TextProviderImpl.get(T.checkout2.time_selection.time_not_set_pickup)
        }
        else -> timeString
    }
}
