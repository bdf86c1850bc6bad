/*
 * Use case that reads the order mode currently held by the repository and wraps it in a result
 * whose declared type admits only success.
 */
package com.telvinor.android.domain.ordermode.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import javax.inject.Inject

class GetOrderMode @Inject constructor(
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : NoParamsResultUseCase<OrderMode?, CommonError> {

    /**
     * A null mode is passed through as a successful value rather than mapped to an error.
     */
    override suspend fun execute(): TResult.Success<OrderMode?> =
        orderModeAndOrderFlowRepository.orderMode.success()
}
