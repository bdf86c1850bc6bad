package com.telvinor.android.domain.cash.repository

import com.telvinor.android.domain.cash.model.CashPaymentOption

/**
 * Persists the user's cash payment option per restaurant.
 */
interface CashCompositionRepository {

    /**
     * Returns an option for any restaurant id, never null, so callers need no unset case.
     */
    suspend fun getSelectedCashOption(restaurantId: String): CashPaymentOption

    suspend fun setSelectedCashOption(restaurantId: String, cashPaymentOption: CashPaymentOption)
}
