/*
 * Use case that stores a chosen order mode in the shared repository, so later reads through
 * GetOrderMode see it; the write runs off the caller's thread, and a thrown failure comes back as
 * a CommonError result instead of propagating.
 */
package com.telvinor.android.domain.ordermode.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class SetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : CompletableUseCase<OrderMode> {

    override suspend fun execute(params: OrderMode): TResult<Unit, CommonError> {
        // Dispatchers.IO keeps a blocking repository setter from stalling the calling thread.
        return withContext(Dispatchers.IO) {
            try {
                orderModeAndOrderFlowRepository.orderMode = params
                Unit.success()
            } catch (throwable: Throwable) {
                // Any Throwable is caught and wrapped as an error result, which is then mapped to
                // the CommonError type the signature declares.
                throwable.error()
            }.mapThrowableToCommonError()
        }
    }
}
