/*
 * Memory key-value data source that the repository uses as its order-details cache, with request
 * parameters as keys and nullable details as values.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import javax.inject.Inject

class OrderDetailsLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<OrderDetailsRequestParameters, OrderDetails?>()
