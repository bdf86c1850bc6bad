/*
 * Declares the Retrofit endpoint that fetches payment methods, sending the country code and
 * language as request headers and deserializing the response.
 */
package com.telvinor.android.bff.payment.service

import com.telvinor.android.bff.payment.model.PaymentMethodsApiModel
import retrofit2.http.GET
import retrofit2.http.Header

interface PaymentMethodsService {
    @GET("payment/payment_methods")
    suspend fun getPaymentMethods(
        @Header("x-country-code") countryCode: String,
        @Header("accept-language") languageIso: String,
    ): PaymentMethodsApiModel
}
