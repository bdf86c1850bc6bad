/*
 * Converts dine-in details into the repository's model with the injected mapper and saves them,
 * always reporting completion once the save returns.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.CompletableResult
import dagger.Reusable
import javax.inject.Inject

/**
 * Reusable lets Dagger hand out a shared instance or a new one; the class keeps no state of its
 * own beyond its two injected collaborators.
 */
@Reusable
class SetDineInOrderDetails @Inject constructor(private val dineInRepository: DineInOrderDetailsRepository,
                                                private val dataToModelMapper: DineInDetailsMapper) : CompletableUseCase<DineInDetails>() {
    override suspend fun execute(params: DineInDetails): CompletableResult {
        dineInRepository.setDineInOrderDetails(dataToModelMapper.mapToDineInModel(params))
        return CompletableResult.Completed
    }
}
