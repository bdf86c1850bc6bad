/*
 * Fetches the product-info customer service URL for a country and language and wraps the outcome
 * in a TResult. The Retrofit model returned by the service goes through the API mapper into a
 * success. Any throwable, whether from the call or the mapper, becomes an error result that is
 * then mapped so the error side matches the declared CommonError type.
 */
package com.telvinor.android.bff.customerservice.datasource

import com.telvinor.android.bff.customerservice.mapper.CustomerServiceUrlApiMapper
import com.telvinor.android.bff.customerservice.service.CustomerServiceUrlService
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource
import com.telvinor.android.data.customerservice.datasource.parameters.CustomerServiceUrlParameters
import com.telvinor.android.data.customerservice.model.CustomerServiceUrlDataModel
import javax.inject.Inject

class CustomerServiceUrlRemoteDataSourceImpl @Inject constructor(
    private val customerServiceUrlService: CustomerServiceUrlService,
    private val customerServiceUrlApiMapper: CustomerServiceUrlApiMapper
) : CustomerServiceUrlRemoteDataSource {

    override suspend fun getProductInfoCustomerServiceUrl(
        params: CustomerServiceUrlParameters
    ): TResult<CustomerServiceUrlDataModel, out CommonError> {
        val urlResult = try {
            // params.languageCode is sent as the Accept-Language header value and
            // params.countryCode as X-Country-Code.
            success(
                customerServiceUrlApiMapper.mapToData(
                    customerServiceUrlService.getProductInfoCustomerServiceUrl(params.countryCode, params.languageCode)
                )
            )
        } catch (e: Throwable) {
            error(e)
        }

        // Callers get no exception from this method; every failure reaches them only as the error
        // side of the returned TResult.
        return urlResult.mapThrowableToCommonError()
    }
}
