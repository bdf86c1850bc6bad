/*
 * Declares an injectable in-memory holder for a single String value, reusing ValueMemoryDataSource
 * with no added members.
 */
package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

class SavedRecurringPaymentMemoryDataSource @Inject constructor() :
    ValueMemoryDataSource<String>()
