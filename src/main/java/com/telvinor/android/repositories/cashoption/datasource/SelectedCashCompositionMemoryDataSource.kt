package com.telvinor.android.repositories.cashoption.datasource

import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * The cash payment option the user chose, per restaurant, for this process only.
 */
class SelectedCashCompositionMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<SelectedCashCompositionMemoryDataSource.Parameters, CashPaymentOption>() {

    /**
     * As a data class, equal restaurant ids give equal keys, so they read and write the same
     * entry.
     */
    data class Parameters(val restaurantId: String)
}
