/*
 * Looks up delivery details for one restaurant by building a single request from the current
 * language, the country's ISO code and the selected location. A missing country or location stops
 * the call early with an error. Any non-success result from the repository becomes one generic
 * error.
 */
package com.telvinor.android.core.restaurantinfo.usecase

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetDeliveryDetails @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetDeliveryDetails.Parameters, DeliveryDetails>() {


    override suspend fun execute(params: Parameters): Result<DeliveryDetails> {
        val language =  languageRepository.getCurrentLanguage()

        // The country check runs before the location check, so when both are missing the error
        // reads "no country". A country without an ISO code fails the same way.
        val countryCode = countryRepository.getCountry()?.isoCode ?: return Result.Error("no country")
        val location = selectedLocationRepository.getSelectedLocation() ?: return Result.Error("no location")

        val deliveryDetailsParameters =
            DeliveryDetailsParameters(
                countryCode,
                language,
                params.restaurantId,
                location
            )

        val deliveryDetailsResult = restaurantRepository.getDeliveryDetails(deliveryDetailsParameters, CachePolicy(CachePolicy.Type.ALWAYS))


        // Every failed result maps to the same message below, so the repository's own error is not
        // passed on to the caller.
        val deliveryDetails = deliveryDetailsResult.getSuccessValueOrNull()
        return if(deliveryDetails != null) {
            Result.Success(deliveryDetails)
        } else {
            Result.Error("no delivery area found")
        }
    }

    data class Parameters(
        val restaurantId: String
    )


}
