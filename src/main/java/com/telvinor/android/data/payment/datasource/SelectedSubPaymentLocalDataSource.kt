/*
 * Keeps a nullable sub-payment name for each payment method id and reads it back by that id.
 */
package com.telvinor.android.data.payment.datasource

interface SelectedSubPaymentLocalDataSource {
    suspend fun setSelectedSubPayment(paymentMethodId: String, subPaymentName: String?)
    suspend fun getSelectedSubPayment(paymentMethodId: String): String?
}
