/*
 * Looks up the basket of the currently selected restaurant. With a selected id it wraps the
 * repository's basket in success, and with no selection it returns the NoRestaurantSelected error.
 */
package com.telvinor.android.domain.basket.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class GetBasket @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository
) : NoParamsResultUseCase<Basket?, CommonError> {
    /**
     * The return type narrows the interface's error to NoRestaurantSelected, the only error this
     * path makes, and getBasket runs only once an id is found.
     */
    override suspend fun execute(): TResult<Basket?, CommonError.NoRestaurantSelected> = restaurantRepository.getSelectedRestaurantId()
        ?.let { success(basketRepository.getBasket(it)) }
        ?: error(CommonError.NoRestaurantSelected)

}
