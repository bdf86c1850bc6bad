/*
 * Declares a suspending call that returns the PayPal client metadata id.
 */
package com.telvinor.android.data.payment.datasource

interface PaypalClientMetaDataSource {
    suspend fun getPaypalClientMetaDataId(): String
}
