/*
 * Stores the chosen cash payment option against the currently selected restaurant and reports the
 * outcome as a TResult. The restaurant id is read first because the repository call needs it. Any
 * throwable from either repository is turned into an error result and mapped to a CommonError.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.cash.repository.CashCompositionRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class SetSelectedCashPaymentOption @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val cashCompositionRepository: CashCompositionRepository
) : CompletableUseCase<SetSelectedCashPaymentOption.Parameters> {

    data class Parameters(
        val cashPaymentOption: CashPaymentOption
    )

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        return try {
            // A null id ends the call early with NoRestaurantSelected. This return leaves execute
            // directly, so that result skips the throwable mapping and nothing is stored.
            val restaurantId = restaurantRepository.getSelectedRestaurantId()
                ?: return error(CommonError.NoRestaurantSelected)
            cashCompositionRepository.setSelectedCashOption(restaurantId, params.cashPaymentOption)
            success(Unit)
        } catch (throwable: Throwable) {
            error(throwable)
        }.mapThrowableToCommonError()
    }
}
