/*
 * Contract for loading one order's details, where the caller's cache policy decides whether a
 * cached copy or a network request answers.
 */
package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse

interface OrderDetailsRepository {
    suspend fun get(
        args: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails>
}
