/*
 * Reads the selected location from SelectedLocationRepository in two ways. One is a suspend call
 * whose result is wrapped in TResult.Success. The other launches a coroutine that reads on the IO
 * dispatcher and passes the value, possibly null, to a callback on the chosen dispatcher.
 */
package com.telvinor.android.domain.selectedlocation.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetSelectedLocation @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository
) : NoParamsResultUseCase<SelectedLocation?, CommonError>, CoroutineScope {
    /**
     * The getter builds a new SupervisorJob on every access, so each launch gets its own parent
     * job, and nothing in this class cancels it.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob()

    /**
     * Always reports success, even when the value is null; an exception thrown by the repository
     * propagates to the caller instead of becoming a CommonError.
     */
    override suspend fun execute(): TResult.Success<SelectedLocation?> =
        TResult.Success(selectedLocationRepository.getSelectedLocation())

    /**
     * Returns at once; the callback runs later on dispatcher, Main by default, once the IO read
     * finishes.
     */
    fun execute(dispatcher: CoroutineDispatcher = Dispatchers.Main, callback: (SelectedLocation?) -> Unit) {
        launch(dispatcher) {
            callback(withContext(Dispatchers.IO) {
                selectedLocationRepository.getSelectedLocation()
            })
        }
    }
}
