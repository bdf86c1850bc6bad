/*
 * Turns a domain PaymentMethod into the recurring-payment screen's UI model. Every text is looked
 * up by the method's slug plus a fixed key, and the icon falls back to one chosen by the method's
 * id. title and name use the same "name" key, so they always hold the same text.
 */
package com.telvinor.android.checkout.recurringpayment.uimapper

import com.telvinor.android.checkout.recurringpayment.uimodel.RecurringPaymentInformationUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import javax.inject.Inject

class RecurringPaymentInformationUiMapper @Inject constructor() {
    /**
     * Each "\r\n" in the recurring_payment text becomes two spaces, a newline, two spaces and a
     * newline. For example, "A\r\nB" becomes "A  \n  \nB".
     */
    fun mapToUiModel(paymentMethod: PaymentMethod) = RecurringPaymentInformationUiModel(
        title = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "name"),
        icon = paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethod.id)
        ),
        name = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "name"),
        text = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "recurring_payment").replace(
            "\r\n",
            "  \n  \n"
        ),
        checkBoxLabel = TextProviderImpl.getPaymentMethodText(
            paymentMethod.slug,
            "recurring_use_as_payment_method"
        ),
        deleteButtonLabel = TextProviderImpl.getPaymentMethodText(
            paymentMethod.slug,
            "recurring_disconnect_button"
        )
    )
}
