/*
 * Contract for loading the tipping payment methods available in a country, as a RequestResponse of
 * the list.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModel

interface TippingPaymentRepository {
    suspend fun getPaymentMethods(countryCode: String): RequestResponse<out List<TippingPaymentMethodDataModel>>
}
