/*
 * Clears the stored reorder data through the reorder data repository and reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

class ClearReorderData @Inject constructor(private val repository: ReorderDataRepository) :
    NoParamsCompletableUseCase() {

    public override suspend fun execute(): CompletableResult {
        repository.clearReorderData()
        // Completed is returned without any check; exceptions from clearReorderData are not caught
        // here.
        return CompletableResult.Completed
    }
}
