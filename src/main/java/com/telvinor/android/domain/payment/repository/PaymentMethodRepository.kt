/*
 * Suspending contract for loading and reading payment methods by request parameters, and for
 * storing the selected method and a sub-payment choice per method.
 */
package com.telvinor.android.domain.payment.repository

import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.repository.placeorder.PlaceOrderParameters

interface PaymentMethodRepository {

    /**
     * The result is a nullable set, so callers must handle null apart from an empty set.
     */
    suspend fun getPaymentMethods(parameters: PaymentMethodsParameters): Set<PaymentMethod>?

    suspend fun loadPaymentMethods(parameters: PaymentMethodsParameters)

    suspend fun setSelectedPaymentMethodId(paymentMethodId: String?)

    suspend fun getSelectedPaymentMethodId(): String?

    suspend fun setSelectedSubPayment(paymentMethodId: String, subPaymentName: String?)

    /**
     * The lookup is keyed by payment method id, the same key passed to setSelectedSubPayment.
     */
    suspend fun getSelectedSubPayment(paymentMethodId: String): String?

    suspend fun getPaypalClientMetaDataId(
        paymentId: String?,
        recurringPaymentStatus: PlaceOrderParameters.RecurringPaymentStatus
    ): String?
}
