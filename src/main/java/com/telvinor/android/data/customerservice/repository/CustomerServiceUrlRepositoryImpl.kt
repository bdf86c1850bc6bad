/*
 * Serves customer service URLs for a country and language, reading the memory store first and
 * falling back to the remote source. A remote success is stored under the same parameters and then
 * mapped to the domain model. An error is returned without being stored, so the next call goes to
 * the remote source again. The base-URL variant reuses this lookup and cuts the URL just after its
 * query separator.
 */
package com.telvinor.android.data.customerservice.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.map
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlMemoryDataSource
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource
import com.telvinor.android.data.customerservice.datasource.parameters.CustomerServiceUrlParameters
import com.telvinor.android.data.customerservice.mapper.CustomerServiceUrlDataMapper
import com.telvinor.android.domain.customerservice.model.CustomerServiceUrl
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository
import javax.inject.Inject

class CustomerServiceUrlRepositoryImpl @Inject constructor(
    private val customerServiceUrlRemoteDataSource: CustomerServiceUrlRemoteDataSource,
    private val customerServiceUrlMemoryDataSource: CustomerServiceUrlMemoryDataSource,
    private val customerServiceUrlDataMapper: CustomerServiceUrlDataMapper
) : CustomerServiceUrlRepository {
    override suspend fun getProductInfoCustomerServiceUrl(countryCode: String, languageCode: String): TResult<CustomerServiceUrl, CommonError> {
        val parameters = CustomerServiceUrlParameters(
            countryCode,
            languageCode
        )

        // A stored entry returns at once, and the remote source is never called.
        customerServiceUrlMemoryDataSource.get(parameters)?.let {
            return TResult.Success(customerServiceUrlDataMapper.mapToDomain(it))
        }
        return customerServiceUrlRemoteDataSource.getProductInfoCustomerServiceUrl(parameters).map {
            // Stores the data model rather than the domain object, so later cache hits map it
            // again.
            customerServiceUrlMemoryDataSource.set(parameters, it)
            customerServiceUrlDataMapper.mapToDomain(it)
        }
    }

    override suspend fun getBaseCustomerServiceUrl(countryCode: String, languageCode: String): TResult<CustomerServiceUrl, CommonError> {
        // An error is rebuilt around the same CommonError, and only the success value changes.
        return when (val result = getProductInfoCustomerServiceUrl(countryCode, languageCode)) {
            is TResult.Success -> success(extractBaseUrl(result.value))
            is TResult.Error -> error(result.error)
        }
    }

    // Keeps the URL up to and including the '?' query separator
    private fun extractBaseUrl(customerServiceUrl: CustomerServiceUrl): CustomerServiceUrl {
        // For "a/b?c=1", indexOf gives 3, so substring(0, 4) returns "a/b?". With no '?', indexOf
        // returns -1, substring(0, 0) runs, and the URL becomes an empty string.
        val baseUrl = customerServiceUrl.url.substring(0, customerServiceUrl.url.indexOf("?") + 1)
        return CustomerServiceUrl(baseUrl)
    }
}
