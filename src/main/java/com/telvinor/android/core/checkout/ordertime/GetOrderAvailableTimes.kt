/*
 * Builds the order time choices shown at checkout for the selected restaurant. execute gathers the
 * server time for the current country and the selected restaurant id, then passes them to doWork.
 * doWork loads the restaurant with an ALWAYS cache policy and turns its possible order time keys
 * into strings. ORDER_TIME_ASAP is also the value GetSelectedOrderTime returns for dine-in.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repositories.config.language.LanguageRepository

import java.util.Calendar

import javax.inject.Inject

/**
 *
 * Get list of available order times for the selected restaurant.
 * If the restaurant is closed an error is returned.
 * [ORDER_TIME_ASAP] comes first when the restaurant is open or has no time slots,
 * followed by the possible time slots.
 */
class GetOrderAvailableTimes @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<GetOrderAvailableTimes.Params, List<String>, CommonError> {

    /**
     * Arguments are evaluated left to right, so the server time is fetched before the restaurant
     * id is checked. A missing id returns NoRestaurantSelected without calling doWork.
     */
    override suspend fun execute(params: Params): TResult<List<String>, CommonError> =
        doWork(
            serverTimeRepository.getServerTime(countryRepository.getCountry()),
            restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected),
            params.orderMode
        )

    private suspend fun doWork(
        serverTime: Calendar,
        restaurantId: String,
        orderMode: OrderMode?
    ): TResult<List<String>, CommonError> {

        val issueOrderForParams = RestaurantParameters(
            restaurantId,
            languageRepository.getCurrentLanguage()
        )
        // Precedence is the Params order mode first, then the stored order mode, then DELIVERY.
        val mode = orderMode ?: (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        return when (val possibleRestaurant = restaurantRepository.getRestaurant(issueOrderForParams, CachePolicy(CachePolicy.Type.ALWAYS))) {
            is TResult.Success -> {
                val restaurant = possibleRestaurant.value
                // The closed check wins over everything else: a closed restaurant yields
                // RestaurantClosed with its name and no times at all.
                if (restaurant.isClosed(serverTime, mode)) error(
                    CommonError.RestaurantClosed(
                        restaurant.name
                    )
                )
                else {
                    val isOpen = restaurant.isOpen(serverTime, mode)
                    val orderTimesSlots =
                        restaurant.getPossibleOrderTimes(serverTime, mode).keys

                    val result = mutableListOf<String>()
                    // Example: open with slots "12:00" and "12:15" gives ASAP, 12:00, 12:15. Not
                    // open and not closed with the same slots gives only 12:00, 12:15. Not open
                    // with no slots gives just ASAP, so the list is never empty.
                    if (isOpen || orderTimesSlots.isEmpty()) {
                        result.add(ORDER_TIME_ASAP)
                    }
                    if (orderTimesSlots.isNotEmpty()) {
                        result.addAll(orderTimesSlots)
                    }

                    success(result)
                }
            }
            is TResult.Error -> error(CommonError.Other(possibleRestaurant.error as Throwable))
        }
    }

    /**
     * A null orderMode, the default, makes doWork fall back to the stored order mode.
     */
    data class Params(val orderMode: OrderMode? = null)
}

const val ORDER_TIME_ASAP = "ASAP"
