/*
 * Loads the currently selected restaurant in the current language. It reads the selected
 * restaurant id, asks the restaurant repository for that restaurant with a cache policy of type
 * ALWAYS, and maps the repository's own error type onto CommonError.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class GetRestaurant @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository
) : NoParamsResultUseCase<Restaurant, CommonError> {

    override suspend fun execute(): TResult<Restaurant, CommonError> {
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        return when (val result = restaurantRepository.getRestaurant(
            RestaurantParameters(
                restaurantId,
                languageRepository.getCurrentLanguage()
            ), CachePolicy(CachePolicy.Type.ALWAYS)
        )) {
            is TResult.Error -> {
                // Only the repository's ConnectionError becomes CommonError.ConnectionError,
                // wrapping the original error; every other repository error is wrapped in
                // CommonError.Other.
                when (result.error) {
                    is RestaurantRepository.Error.ConnectionError -> error(
                        CommonError.ConnectionError(
                            result.error
                        )
                    )
                    else -> error(CommonError.Other(result.error))
                }
            }
            is TResult.Success -> {
                // The restaurant value is passed through unchanged.
                success(result.value)
            }
        }
    }
}
