/*
 * Caches recurring payment data in memory, keyed by the parameters of the request that fetched it.
 */
package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import javax.inject.Inject

/**
 * Requests with equal parameters share one cache entry, so the key type's equality decides what
 * counts as a hit.
 */
class RecurringPaymentMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<GetRecurringPaymentParameters, RecurringPaymentData>()
