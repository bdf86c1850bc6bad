/*
 * Use case that takes no parameters, empties every stored basket through the repository, and then
 * reports completion without a value.
 */
package com.telvinor.android.domain.basket.usecase

import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.basket.repository.BasketRepository
import javax.inject.Inject

class ClearBaskets @Inject constructor(private val basketRepository: BasketRepository) : NoParamsCompletableUseCase {

    override suspend fun execute() = run {
        basketRepository.clearBaskets()
        completed()
    }
}
