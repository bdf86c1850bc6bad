/*
 * Stores the chosen order mode and order flow through the repository as a single suspend use case.
 * Anything thrown during the write is caught and returned as an error result. That result is then
 * mapped to CommonError by mapThrowableToCommonError.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import javax.inject.Inject

/**
 * Set the user currently selected [OrderMode] and [OrderFlow] in the repository to the provided ones
 */
class SetOrderModeAndOrderFlow @Inject constructor(private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl) :
    CompletableUseCase<Pair<OrderMode, OrderFlow>> {

    override suspend fun execute(params: Pair<OrderMode, OrderFlow>): TResult<Unit, CommonError> {
        // Catching Throwable, not only Exception, means any failure from the repository comes back
        // as an error result instead of escaping to the caller.
        val result: TResult<Unit, Throwable> = try {
            // The pair is read by position: first is the OrderMode and second is the OrderFlow.
            orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(params.first, params.second)
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
        return result.mapThrowableToCommonError()
    }
}
