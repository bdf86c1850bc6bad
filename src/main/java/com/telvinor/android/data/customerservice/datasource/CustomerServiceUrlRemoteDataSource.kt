/*
 * Declares the remote lookup of a product-info customer service URL, which returns either a data
 * model or a CommonError wrapped in TResult.
 */
package com.telvinor.android.data.customerservice.datasource

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.customerservice.datasource.parameters.CustomerServiceUrlParameters
import com.telvinor.android.data.customerservice.model.CustomerServiceUrlDataModel

interface CustomerServiceUrlRemoteDataSource {
    /**
     * The repository calls this only when the memory store has no entry for the same parameters.
     */
    suspend fun getProductInfoCustomerServiceUrl(params: CustomerServiceUrlParameters): TResult<CustomerServiceUrlDataModel, CommonError>
}
