/*
 * Hands re-order data to its repository and reports that it is done.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Set the re-order data.
 */
class SetReorderData @Inject constructor(
    private val repository: ReorderDataRepository
) : CompletableUseCase<ReorderData>() {

    override suspend fun execute(params: ReorderData): CompletableResult {
        repository.setReorderData(params)
        // Completed is returned whenever setReorderData returns normally. Nothing here catches
        // exceptions, so a repository failure reaches the caller.
        return CompletableResult.Completed
    }

}
