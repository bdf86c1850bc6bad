/*
 * Stores a given basket for the currently selected restaurant. The work runs inside runCatchingV2,
 * so an exception thrown by the repositories is turned into a CommonError by
 * mapThrowableToCommonError.
 */
package com.telvinor.android.domain.basket.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.runCatchingV2
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository

import javax.inject.Inject

class SetBasket @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
) : CompletableUseCase<SetBasket.Parameters> {
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        return runCatchingV2 {
            // A missing restaurant is returned as is, without error mapping
            val restaurantId =
                restaurantRepository.getSelectedRestaurantId() ?: return error(
                    CommonError.NoRestaurantSelected,
                )

            // The basket is keyed by restaurant id, so the restaurant must be resolved first;
            // success is only reached if setBasket returns without throwing.
            basketRepository.setBasket(restaurantId, params.basket)
            success(Unit)
        }.mapThrowableToCommonError()
    }

    /**
     * Wraps the basket so it fits the single params type of CompletableUseCase.
     */
    data class Parameters(val basket: Basket)
}
