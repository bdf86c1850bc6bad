/*
 * Fetches dine-in order details for the given String key and maps them into a DineInDetails model
 * wrapped in a Result. @Reusable lets Dagger reuse an instance instead of creating one for each
 * injection.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.Result

import dagger.Reusable

import javax.inject.Inject

@Reusable
class GetDineInOrderDetails @Inject constructor(
    private val dineInRepository: DineInOrderDetailsRepository,
    private val dineInDetailsMapper: DineInDetailsMapper
) : ResultUseCase<String, DineInDetails>() {

    override suspend fun execute(params: String): Result<DineInDetails> {
        val orderDetails = dineInRepository.getDineInOrderDetails(params)
        // Only a null from the repository produces an error, so the mapper is only called with
        // non-null details.
        return if (orderDetails != null) {
            val dineInDetails = dineInDetailsMapper.mapToDineInDetails(dineInDetailsModel = orderDetails)
            Result.Success(dineInDetails)
        } else {
            Result.Error(message = "Unexpected behaviour")
        }
    }
}
