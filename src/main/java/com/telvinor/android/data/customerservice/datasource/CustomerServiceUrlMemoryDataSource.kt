/*
 * Keeps customer service URL data models in memory, keyed by country and language parameters, so
 * the repository can skip the remote lookup on a repeated request.
 */
package com.telvinor.android.data.customerservice.datasource

import com.telvinor.android.data.customerservice.datasource.parameters.CustomerServiceUrlParameters
import com.telvinor.android.data.customerservice.model.CustomerServiceUrlDataModel
import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class CustomerServiceUrlMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<CustomerServiceUrlParameters, CustomerServiceUrlDataModel>()
