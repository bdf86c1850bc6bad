/*
 * Converts a payment status from the domain layer into the matching UI model for the checkout
 * overview, with one branch for each of the three status kinds. Field values are copied across
 * unchanged. The Google Pay branch also flattens the nested request data into a
 * GooglePayRequestUiModel. The mapper keeps no state, so calls need no particular order.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import javax.inject.Inject

/**
 * Has no dependencies or fields, so a single injected instance can map any number of statuses.
 */
internal class PaymentStatusUiMapper @Inject constructor() {

    /**
     * Each branch builds a new UI object field by field from the domain object. orderNumber is
     * carried in all three outcomes, while invoiceKey appears only in the two outcomes that still
     * need a payment step.
     */
    fun mapToUiModel(domainModel: PaymentStatusDomainModel): PaymentStatusUiModel =
        when (domainModel) {
            is PaymentStatusDomainModel.GooglePayVerificationRequired ->
                PaymentStatusUiModel
                    .GooglePayVerificationRequired(
                        invoiceKey = domainModel.invoiceKey,
                        details = GooglePayRequestUiModel(
                            token = domainModel.googlePayRequestData.token,
                            accountVerified = domainModel.googlePayRequestData.accountVerified,
                            cardHolderAuthenticated = domainModel.googlePayRequestData.cardHolderAuthenticated
                        ),
                        orderNumber = domainModel.orderNumber
                    )
            is PaymentStatusDomainModel.OnlinePaymentRequired ->
                PaymentStatusUiModel
                    .OnlinePaymentRequired(
                        paymentMethodId = domainModel.paymentMethodId,
                        invoiceKey = domainModel.invoiceKey,
                        paymentUrl = domainModel.paymentUrl,
                        useExternalBrowser = domainModel.useExternalBrowser,
                        orderNumber = domainModel.orderNumber
                    )
            is PaymentStatusDomainModel.PaymentCompleted ->
                PaymentStatusUiModel
                    .PaymentCompleted(
                        paymentMethodId = domainModel.paymentMethodId,
                        isSuccessfulRecurringPayment = domainModel.isSuccessfulRecurringPayment,
                        orderNumber = domainModel.orderNumber
                    )
        }
}
