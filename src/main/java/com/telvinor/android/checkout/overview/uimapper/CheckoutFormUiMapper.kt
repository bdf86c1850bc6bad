/*
 * Turns a form description, order mode and validity flag into a form card model, replacing the
 * description with error text when the form is invalid.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.checkout.overview.FormCardUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class CheckoutFormUiMapper @Inject constructor() {
    fun mapToUiModel(formDescription: String, orderMode: OrderMode, valid: Boolean) = FormCardUiModel(
        description = if (!valid) {
            TextProviderImpl.get(T.checkout2.checkout_overview.error_personal_details)
        } else {
            formDescription
        },
        orderMode = orderMode,
        isValid = valid,
    )
}
