package com.telvinor.android.util

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.ResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the suspending use cases from Java code: the use case runs off the main thread and the
 * callback gets its result on the main thread.
 */
object JavaUseCaseExecutor {

    private val scope = MainScope()

    fun interface Callback<R, E> {
        fun onResult(result: TResult<R, E>)
    }

    @JvmStatic
    fun <P, R, E> executeResultUseCase(useCase: ResultUseCase<P, R, E>, params: P, callback: Callback<R, E>) {
        // MainScope runs on the main dispatcher with a SupervisorJob, so one failing use case does
        // not cancel the others.
        scope.launch {
            // Only execute moves to IO. onResult below runs back on the main thread.
            val result = withContext(Dispatchers.IO) { useCase.execute(params) }
            callback.onResult(result)
        }
    }
}
