/*
 * Reports the reached-MOV analytics event for the selected restaurant, passing along its partner
 * type.
 */
package com.telvinor.android.domain.tracking

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant
import javax.inject.Inject

class TrackReachedMov @Inject constructor(
    private val getSelectedRestaurant: GetSelectedRestaurant,
    private val menuAnalyticsRepository: MenuAnalyticsRepository,
) : NoParamsCompletableUseCase {
    override suspend fun execute(): TResult<Unit, CommonError> {
        // Any failure from GetSelectedRestaurant is flattened to null, so it surfaces as
        // NoRestaurantSelected rather than as its own error.
        val selectedRestaurant = getSelectedRestaurant.execute().getSuccessValueOrNull()
        if (selectedRestaurant != null) {
            // Only the partner type's type value is sent, not the restaurant itself.
            menuAnalyticsRepository.trackReachedMov(selectedRestaurant.partnerType.type)
            return completed()
        } else {
            return error(CommonError.NoRestaurantSelected)
        }
    }
}
