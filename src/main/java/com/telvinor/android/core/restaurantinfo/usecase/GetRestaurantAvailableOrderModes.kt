/*
 * Works out which order modes the selected restaurant is open for at the current server time. The
 * country is read first because the server-time lookup takes it. The selected restaurant id is
 * resolved next, and the restaurant is loaded in the current language. A missing id or a failed
 * load ends the call early with an error. Otherwise PICKUP, DELIVERY and DINE_IN are each checked
 * with isOpen.
 */
package com.telvinor.android.core.restaurantinfo.usecase

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository

import javax.inject.Inject

class GetRestaurantAvailableOrderModes @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val restaurantRepository: RestaurantRepository
) : NoParamsResultUseCase<List<OrderMode>, CommonError> {

    override suspend fun execute(): TResult<List<OrderMode>, CommonError> {
        val country = countryRepository.getCountry()
        // Server time is fetched before the restaurant id check, so this lookup runs even when the
        // call then returns NoRestaurantSelected.
        val currentTime = serverTimeRepository.getServerTime(country)

        val selectedRestaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)

        // A failed result of any kind is collapsed by getSuccessValueOrNull into the single
        // FailedToRetrieveRestaurant error, so the underlying cause is not passed on.
        val restaurant = restaurantRepository.getRestaurant(
            RestaurantParameters(selectedRestaurantId, languageRepository.getCurrentLanguage()),
            cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
        ).getSuccessValueOrNull()
            ?: return error(CommonError.FailedToRetrieveRestaurant)

        // The list order is fixed by the checks below, not by the enum. A restaurant open only for
        // delivery and dine-in yields [DELIVERY, DINE_IN]. One that is closed for all three yields
        // an empty list, still as success.
        val availableOrderModes = mutableListOf<OrderMode>()

        if (restaurant.isOpen(currentTime, OrderMode.PICKUP)) {
            availableOrderModes.add(OrderMode.PICKUP)
        }

        if (restaurant.isOpen(currentTime, OrderMode.DELIVERY)) {
            availableOrderModes.add(OrderMode.DELIVERY)
        }

        if (restaurant.isOpen(currentTime, OrderMode.DINE_IN)) {
            availableOrderModes.add(OrderMode.DINE_IN)
        }

        return success(availableOrderModes)
    }
}
