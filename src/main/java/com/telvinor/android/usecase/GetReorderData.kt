/*
 * Returns the repository's reorder data wrapped as a success. There is no failure branch: a null
 * value from the repository is still a success holding null.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetReorderData @Inject constructor(
    private val repository: ReorderDataRepository
) : NoParamsResultUseCase<ReorderData?>() {

    override suspend fun execute(): Result.Success<ReorderData?> {
        return Result.Success(repository.getReorderData())
    }
}
