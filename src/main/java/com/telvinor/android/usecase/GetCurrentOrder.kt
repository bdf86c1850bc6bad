/*
 * Looks up a stored order by its number and returns it as a Result, failing with a fixed message
 * when the repository has no such order.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : ResultUseCase<GetCurrentOrder.Parameters, Order>() {
    override suspend fun execute(params: Parameters): Result<Order> {
        val mealOrder = currentOrdersRepository.getOrder(params.orderNumber)

        // A null from the repository is the only failure case, and the error message does not
        // include the order number.
        return mealOrder?.let {
            Result.Success(it)
        } ?: Result.Error(message = "Error getting current order.")
    }

    data class Parameters(val orderNumber: String)
}
