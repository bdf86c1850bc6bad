/*
 * Stores the given checkout order time for the currently selected restaurant, failing with
 * NoRestaurantSelected when no restaurant is selected.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository

import dagger.Reusable

import javax.inject.Inject

@Reusable
class SetSelectedOrderTime @Inject constructor(
  private val restaurantRepository: RestaurantRepository,
  private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository
) : CompletableUseCase<SetSelectedOrderTime.Params> {

  override suspend fun execute(params: Params): TResult<Unit, CommonError> {
    // Any throwable from the lookup or the write becomes an error result, which is mapped to a
    // CommonError at the end.
    val result = try {
      val restaurantId =
        restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected)

      checkoutOrderTimeRepository.setCurrentOrderTime(restaurantId, params.time)
      Unit.success()
    } catch (e: Throwable) {
      error(e)
    }
    return result.mapThrowableToCommonError()
  }

  /**
   * A null time is passed to the repository unchanged.
   */
  data class Params(val time: String?)
}
