/*
 * Bundles the observable paged history orders with an observable list of load errors for callers
 * to watch together.
 */
package com.telvinor.android.repositories.orderhistory.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError

data class OrderHistory(val pagedList: LiveData<PagedList<HistoryOrder>>, val errors: LiveData<List<OrderHistoryError>>)
