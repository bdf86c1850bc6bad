/*
 * Loads a restaurant's hygiene rating in three gated steps. First it stops early unless the
 * current country requires a hygiene rating. Then it loads the restaurant to get its smiley rating
 * id. Finally it fetches the rating using the current language and country codes and maps it to
 * the domain model. Each failure shown here ends as a Result.Error with a fixed message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.hygienerating.model.HygieneRating
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.config.country.requiresHygieneRating
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.mappers.HygieneRatingMapper
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetHygieneRating @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository,
    private val hygieneRatingRepository: HygieneRatingRepository
) : ResultUseCase<GetHygieneRating.Parameters, HygieneRating>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<HygieneRating> {
        val country = countryRepository.getCountry()

        /**
         * This check runs before any restaurant or rating request, so an unsupported country
         * triggers neither lookup.
         */
        if (!country.requiresHygieneRating()) return Result.Error("country not supported")

        /**
         * If the restaurant lookup fails, getSuccessValueOrNull gives null. That returns the same
         * message as a failed rating fetch, so callers cannot tell the two failures apart.
         */
        val restaurant = restaurantRepository.getRestaurant(
            RestaurantParameters(params.restaurantId, languageRepository.getCurrentLanguage())
        ).getSuccessValueOrNull() ?: return Result.Error("could not load hygiene rating")

        /**
         * The smiley id comes from the loaded restaurant. Language and country are read again from
         * their repositories at this point.
         */
        val hygieneRatingRequestParameters = HygieneRatingRequestParameters(
            restaurantSmileyId = restaurant.smileyRatingId,
            languageIso = languageRepository.getCurrentLanguage().iso,
            countryIso = countryRepository.getCountry().isoCode
        )

        /**
         * Only Resource.Success is mapped to the domain model, and every other Resource state
         * becomes an error.
         */
        return when (val hygieneRatingResource = hygieneRatingRepository.fetch(hygieneRatingRequestParameters)) {
            is Resource.Success -> Result.Success(HygieneRatingMapper.mapToDomain(hygieneRatingResource.value))
            else -> Result.Error("could not load hygiene rating")
        }
    }
}
