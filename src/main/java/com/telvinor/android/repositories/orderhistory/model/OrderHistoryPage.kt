/*
 * Carries one fetched page of raw order results with the total order count.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult

data class OrderHistoryPage(val totalOrderCount: Int, val orders: List<ApiOrderHistoryItemResult>)
