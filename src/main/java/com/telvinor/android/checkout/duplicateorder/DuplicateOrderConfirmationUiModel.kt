/*
 * Carries the illustration, texts and follow-up data for the duplicate-order confirmation,
 * splitting the data by the path it serves.
 */
package com.telvinor.android.checkout.duplicateorder

import androidx.annotation.DrawableRes
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.repository.placeorder.PlaceOrderResult

data class DuplicateOrderConfirmationUiModel(
    @DrawableRes val illustration: Int,
    val title: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val forceDuplicateOrderParameters: ForceDuplicateOrderParameters,
    val viewDuplicatedOrderParameters: ViewDuplicatedOrderParameters
) {
    data class ViewDuplicatedOrderParameters(
        val order: PlaceOrderResult
    )

    /**
     * Holds only the payment and delivery-area inputs, with nulls kept as received from the
     * mapper.
     */
    data class ForceDuplicateOrderParameters(
        val recurringPaymentPassword: String?,
        val googlePayRequest: GooglePayRequestUiModel?,
        val validateDeliveryArea: Boolean
    )
}
