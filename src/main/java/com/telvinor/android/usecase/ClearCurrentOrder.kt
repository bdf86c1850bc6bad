/*
 * Removes one order, found by its order number string, from the current-orders repository, then
 * reports completion as a CompletableResult.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

/**
 * Deletes the given order from the current orders repository.
 */
class ClearCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : CompletableUseCase<ClearCurrentOrder.Parameters>() {

    public override suspend fun execute(params: Parameters): CompletableResult {
        currentOrdersRepository.deleteOrder(params.orderNumber)

        // Completed is returned without checking anything; an exception from deleteOrder is not
        // caught here.
        return CompletableResult.Completed
    }

    data class Parameters(val orderNumber: String)
}
