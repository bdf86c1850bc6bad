/*
 * Turns a payment method into the password screen's texts, all looked up through TextProviderImpl.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/**
 * Builds the password screen's texts; the title is the payment method's own name.
 */
class RecurringPaymentAuthenticationUiMapper @Inject constructor() {

    /**
     * Only the title depends on the input; it is read from the payment method's texts under its
     * slug and the "name" key. The other five fields are the same fixed text entries for every
     * payment method.
     */
    fun mapToUiModel(paymentMethod: PaymentMethod) = RecurringPaymentAuthenticationUiModel(
        title = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "name"),
        description = TextProviderImpl.get(T.checkout.recurring_payment.recurring_payment_password),
        passwordLabel = TextProviderImpl.get(T.checkout.recurring_payment.password),
        passwordPlaceholder = TextProviderImpl.get(T.checkout.recurring_payment.enter_password),
        forgotPasswordLink = TextProviderImpl.get(T.checkout.recurring_payment.forgot_password),
        buttonText = TextProviderImpl.get(T.checkout.recurring_payment.send_password_button)
    )
}
