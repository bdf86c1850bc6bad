/*
 * Looks up customer service URLs for a country code and language code, returning either a
 * CustomerServiceUrl or a CommonError.
 */
package com.telvinor.android.domain.customerservice.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.customerservice.model.CustomerServiceUrl

interface CustomerServiceUrlRepository {

    suspend fun getBaseCustomerServiceUrl(
        countryCode: String,
        languageCode: String
    ): TResult<CustomerServiceUrl, CommonError>

    /**
     * Takes the same inputs as the base lookup but is meant for product information.
     */
    suspend fun getProductInfoCustomerServiceUrl(
        countryCode: String,
        languageCode: String
    ): TResult<CustomerServiceUrl, CommonError>
}
