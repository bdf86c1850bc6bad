/*
 * Stores the given order as the current order through its repository and signals completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : CompletableUseCase<SetCurrentOrder.Parameters>() {
    data class Parameters(val order: Order)

    /**
     * also runs saveOrder before the Completed value is returned, so a save that throws never
     * reports completion.
     */
    override suspend fun execute(params: Parameters): CompletableResult =
        CompletableResult.Completed.also {
            currentOrdersRepository.saveOrder(params.order)
        }
}
