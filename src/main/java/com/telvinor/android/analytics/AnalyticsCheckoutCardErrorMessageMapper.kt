/*
 * Turns a checkout card error kind into its error message text, looking each text key up through
 * TextProviderImpl.
 */
package com.telvinor.android.analytics

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import javax.inject.Inject

class AnalyticsCheckoutCardErrorMessageMapper @Inject constructor() {

    /**
     * The when covers every ErrorType with no else branch, so adding a constant fails compilation
     * until it gets a text key here.
     */
    fun mapToErrorMessage(error: ErrorType): String = when (error) {
        ErrorType.FORM -> TextProviderImpl.get(
            T.checkout2.checkout_overview.error_personal_details
        )

        ErrorType.DELIVERY_TIME -> TextProviderImpl.get(
            T.checkout2.time_selection.time_not_set_delivery
        )

        ErrorType.PICKUP_TIME -> TextProviderImpl.get(
            T.checkout2.time_selection.time_not_set_pickup
        )
    }

    enum class ErrorType {
        FORM,
        DELIVERY_TIME,
        PICKUP_TIME
    }
}
