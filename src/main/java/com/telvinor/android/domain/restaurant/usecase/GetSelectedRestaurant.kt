/*
 * Loads the restaurant the user last selected, in the current language, and narrows repository
 * failures to common errors. The selected id is read first, and without one no restaurant lookup
 * is attempted.
 */
package com.telvinor.android.domain.restaurant.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class GetSelectedRestaurant @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository
) : NoParamsResultUseCase<Restaurant, CommonError> {

    /**
     * The language is fetched before the id is checked, so it is read even when nothing is
     * selected.
     */
    override suspend fun execute(): TResult<Restaurant, CommonError> {
        val language = languageRepository.getCurrentLanguage()

        // A missing selection ends the call early with NoRestaurantSelected.
        val restaurantId =
            restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected)

        val parameters = RestaurantParameters(restaurantId, language)

        // A connection failure keeps its own ConnectionError category and wraps the original
        // error. Every other repository error is wrapped as Other, and a success passes through
        // unchanged.
        return when (
            val result =
                restaurantRepository.getRestaurant(
                    parameters,
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )
        ) {
            is TResult.Error -> when (result.error) {
                is RestaurantRepository.Error.ConnectionError -> error(CommonError.ConnectionError(result.error))
                else -> error(CommonError.Other(result.error))
            }

            is TResult.Success -> result
        }
    }
}
