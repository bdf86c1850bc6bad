/*
 * Stores a selected location through SelectedLocationRepository. One path is a suspend call that
 * returns a TResult. The other launches a coroutine that writes on the IO dispatcher and then runs
 * a callback. Both paths pass the location from Parameters unchanged.
 */
package com.telvinor.android.domain.selectedlocation.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.CompletableUseCase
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

class SetSelectedLocation @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository
) : CompletableUseCase<SetSelectedLocation.Parameters>, CoroutineScope {
    /**
     * A new SupervisorJob is created on each access, so each launched write has its own parent
     * job, separate from earlier ones.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob()

    /**
     * The write runs before Success is built, so Success means the repository call returned; a
     * thrown exception escapes instead of becoming a CommonError.
     */
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        selectedLocationRepository.setSelectedLocation(params.selectedLocation)
        return TResult.Success(Unit)
    }

    fun execute(params: Parameters, dispatcher: CoroutineDispatcher = Dispatchers.Main, callback: () -> Unit) {
        launch(dispatcher) {
            withContext(Dispatchers.IO) {
                selectedLocationRepository.setSelectedLocation(params.selectedLocation)
            }
            // Runs on dispatcher, Main by default, only after the IO write completes; if the write
            // throws, the callback is skipped.
            callback()
        }
    }

    /**
     * Wraps the single input so it can serve as the use case's generic parameter type.
     */
    data class Parameters(val selectedLocation: SelectedLocation)
}
