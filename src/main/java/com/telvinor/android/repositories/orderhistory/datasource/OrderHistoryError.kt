/*
 * Pairs a failed page number and its request error with a retry action.
 */
package com.telvinor.android.repositories.orderhistory.datasource

import com.telvinor.android.domain.country.model.RequestError

data class OrderHistoryError(

    val page: Int?,
    val requestError: RequestError?,
    val retry: () -> Unit
)
