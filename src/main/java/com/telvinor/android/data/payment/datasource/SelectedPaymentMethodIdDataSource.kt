/*
 * Writes and reads the selected payment method id, where null is allowed.
 */
package com.telvinor.android.data.payment.datasource

interface SelectedPaymentMethodIdDataSource {
    suspend fun setSelectedPaymentMethodId(paymentMethodId: String?)
    suspend fun getSelectedPaymentMethodId(): String?
}
