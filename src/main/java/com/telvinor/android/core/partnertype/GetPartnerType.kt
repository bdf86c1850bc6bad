/*
 * Looks up the cached partner type for the currently selected restaurant. It fails with
 * NoRestaurantSelected only when no restaurant id is selected; a selected id always gives success,
 * even when the cached type is null.
 */
package com.telvinor.android.core.partnertype

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class GetPartnerType @Inject constructor(private val restaurantRepository: RestaurantRepository) : NoParamsResultUseCase<String?, CommonError> {
    override suspend fun execute() =
        restaurantRepository.getSelectedRestaurantId()?.let { success(restaurantRepository.getCachedPartnerType(it)) }
            ?: error(CommonError.NoRestaurantSelected)
}
