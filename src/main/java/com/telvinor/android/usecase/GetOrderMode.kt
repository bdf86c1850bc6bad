/*
 * Reports the current order mode from the shared repository, defaulting to DELIVERY when it holds
 * none. The suspending `execute` reads it on the IO dispatcher and always wraps it as success.
 * `executeSynchronously` gives non-suspending callers the same value.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class GetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<OrderMode, CommonError> {

    override suspend fun execute(): TResult.Success<OrderMode> = withContext(Dispatchers.IO) {
        executeSynchronously().success()
    }

    /**
     * Reads on the caller's thread. `execute` reuses this method, so both paths share one default.
     */
    fun executeSynchronously(): OrderMode = orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY
}
