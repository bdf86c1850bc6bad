/*
 * Returns the order flow held by the shared repository, defaulting to REGULAR when none is set.
 * The declared `Result.Success` return type means callers never receive an error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result

import dagger.Reusable

import javax.inject.Inject

@Reusable
class GetOrderFlow @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<OrderFlow>() {
    override suspend fun execute(): Result.Success<OrderFlow> =
        Result.Success(orderModeAndOrderFlowRepository.orderFlow ?: OrderFlow.REGULAR)
}
