/*
 * Answers whether the selected restaurant is open right now, using server time for the current
 * country rather than device time. It reads the selected id, loads that restaurant in the current
 * language, then asks the restaurant whether it is closed for the current order mode and inverts
 * the answer.
 */
package com.telvinor.android.domain.restaurant.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import javax.inject.Inject

class IsRestaurantOpen @Inject constructor(
    val serverTimeRepository: ServerTimeRepository,
    val countryRepository: CountryRepository,
    val languageRepository: LanguageRepository,
    val restaurantRepository: RestaurantRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : NoParamsResultUseCase<Boolean, CommonError> {

    override suspend fun execute(): TResult<Boolean, CommonError> {
        // Server time is requested before the selection check, so it is fetched even when the call
        // then fails.
        val now = serverTimeRepository.getServerTime(countryRepository.getCountry())

        // With no selected restaurant the result is the NoRestaurantSelected error, not false.
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)

        val params = RestaurantParameters(
            restaurantId = restaurantId,
            language = languageRepository.getCurrentLanguage()
        )
        // Any load failure, whatever its kind, becomes FailedToRetrieveRestaurant, and the
        // original error is dropped.
        val restaurant = restaurantRepository.getRestaurant(
            args = params,
            cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
        ).getSuccessValueOrNull()
            ?: return error(CommonError.FailedToRetrieveRestaurant)
        // When no order mode has been set yet, opening hours are judged for delivery.
        return success(
            restaurant.isClosed(
                now,
                (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
            ).not()
        )
    }
}
