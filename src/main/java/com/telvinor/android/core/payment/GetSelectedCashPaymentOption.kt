/*
 * Looks up the cash option stored for the selected restaurant in CashCompositionRepository. It
 * returns NoRestaurantSelected when no restaurant is selected, and otherwise wraps the stored
 * option in a success result.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.cash.repository.CashCompositionRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository

import javax.inject.Inject

class GetSelectedCashPaymentOption @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val cashCompositionRepository: CashCompositionRepository
) : NoParamsResultUseCase<CashPaymentOption, CommonError> {

    override suspend fun execute(): TResult<CashPaymentOption, CommonError> {
        val restaurantId = restaurantRepository.getSelectedRestaurantId() ?: return error(
            CommonError.NoRestaurantSelected
        )
        // The lookup is keyed by restaurant id, so changing the selected restaurant changes which
        // option is returned.
        val selectedCashPaymentOption = cashCompositionRepository.getSelectedCashOption(restaurantId)
        return success(selectedCashPaymentOption)
    }
}
