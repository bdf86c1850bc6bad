/*
 * Converts the data-layer URL model into the domain CustomerServiceUrl by copying its url string
 * unchanged, without validating or trimming it.
 */
package com.telvinor.android.data.customerservice.mapper

import com.telvinor.android.data.customerservice.model.CustomerServiceUrlDataModel
import com.telvinor.android.domain.customerservice.model.CustomerServiceUrl
import javax.inject.Inject

class CustomerServiceUrlDataMapper @Inject constructor() {

    fun mapToDomain(param: CustomerServiceUrlDataModel): CustomerServiceUrl = CustomerServiceUrl(
        url = param.url
    )
}
