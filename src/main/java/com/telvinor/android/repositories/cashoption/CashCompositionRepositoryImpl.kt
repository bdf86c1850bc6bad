package com.telvinor.android.repositories.cashoption

import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.cash.repository.CashCompositionRepository
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource
import javax.inject.Inject

/**
 * Keeps the chosen cash payment option per restaurant in memory; paying the exact amount is the
 * option until the user picks another.
 */
class CashCompositionRepositoryImpl @Inject constructor(
    private val selectedCashCompositionMemoryDataSource: SelectedCashCompositionMemoryDataSource
) : CashCompositionRepository {

    /**
     * When nothing is stored for the restaurant, the answer is ExactAmount. This default is never
     * written back, so it holds until set is called.
     */
    override suspend fun getSelectedCashOption(restaurantId: String): CashPaymentOption =
        selectedCashCompositionMemoryDataSource.get(SelectedCashCompositionMemoryDataSource.Parameters(restaurantId))
            ?: CashPaymentOption.ExactAmount

    /**
     * This overwrites any earlier choice for this restaurant, and other restaurants keep theirs.
     */
    override suspend fun setSelectedCashOption(restaurantId: String, cashPaymentOption: CashPaymentOption) {
        selectedCashCompositionMemoryDataSource.set(
            SelectedCashCompositionMemoryDataSource.Parameters(restaurantId),
            cashPaymentOption
        )
    }
}
