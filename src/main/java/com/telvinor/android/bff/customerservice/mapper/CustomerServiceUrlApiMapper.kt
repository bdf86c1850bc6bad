/*
 * Converts the API model for the customer service URL into the data-layer model by copying its url
 * field unchanged; nothing else is carried over.
 */
package com.telvinor.android.bff.customerservice.mapper

import com.telvinor.android.bff.customerservice.model.CustomerServiceUrlApiModel
import com.telvinor.android.data.customerservice.model.CustomerServiceUrlDataModel
import javax.inject.Inject

class CustomerServiceUrlApiMapper @Inject constructor() {
    fun mapToData(param: CustomerServiceUrlApiModel): CustomerServiceUrlDataModel = CustomerServiceUrlDataModel(param.url)
}
