/*
 * Works out which basket products cannot be ordered at the chosen order time, each paired with the
 * time period when it is available. The order mode defaults to delivery, and the clock comes from
 * the server time for the current country. A missing selected restaurant or an unreadable
 * restaurant returns an error. The stored order time is resolved to a Calendar, and the basket is
 * checked against the window from now to that time.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl

import java.util.Calendar

import javax.inject.Inject

class GetUnavailableProductsForBasket @Inject constructor(
  private val serverTimeRepository: ServerTimeRepository,
  private val countryRepository: CountryRepository,
  private val languageRepository: LanguageRepository,
  private val restaurantRepository: RestaurantRepository,
  private val basketRepository: BasketRepository,
  private val orderTimeRepository: CheckoutOrderTimeRepository,
  private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<Set<GetUnavailableProductsForBasket.UnavailableProductTime>, CommonError> {

  override suspend fun execute(): TResult<Set<UnavailableProductTime>, CommonError> {
    val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
    val country = countryRepository.getCountry()
    val now = serverTimeRepository.getServerTime(country)
    val restaurantId = restaurantRepository.getSelectedRestaurantId() ?: return error(
      CommonError.NoRestaurantSelected
    )
    val currentLanguage = languageRepository.getCurrentLanguage()
    val params = RestaurantParameters(
      restaurantId,
      currentLanguage
    )
    // ALWAYS lets the restaurant lookup be served from cache, so a cached restaurant avoids a
    // fresh fetch here.
    val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    val restaurant = restaurantRepository.getRestaurant(params, cachePolicy).getSuccessValueOrNull()
      ?: return error(CommonError.FailedToRetrieveRestaurant)
    // Dine-in always counts as "ASAP", so the elvis fallback only applies to other modes without a
    // stored time. In that case the restaurant being open now means "ASAP", and being closed
    // returns an empty successful set without reading the basket.
    val currentOrderTime = if (orderMode == OrderMode.DINE_IN) {
      "ASAP"
    } else {
      orderTimeRepository.getCurrentOrderTime(restaurantId)
    } ?: if (restaurant.isOpen(
        now,
        orderMode
      )
    ) "ASAP" else return emptySet<UnavailableProductTime>().success()
    val selectedDeliveryTime = if (currentOrderTime == "ASAP") {
      now
    } else {
      // Possible order times map an order time string to epoch millis. A key with no entry is
      // logged and treated as now, so the check then behaves like ASAP.
      val selectedOrderTime = restaurant.getPossibleOrderTimes(now, orderMode)[currentOrderTime]
      if (selectedOrderTime != null) {
        Calendar.getInstance().apply { timeInMillis = selectedOrderTime }
      } else {
        // selected order time is not among the restaurant's possible order times
        TakeawayLog.log(RuntimeException("could not get delivery time (AP-8146)"))
        now
      }
    }
    // Each result becomes a product name and time period pair, and toSet drops pairs that are
    // equal under data class equality.
    return basketRepository.getBasket(restaurantId)
      .getUnavailableProducts(now, selectedDeliveryTime).map { unavailableProduct ->
        UnavailableProductTime(unavailableProduct.name, unavailableProduct.availableTime)
      }.toSet().success()
  }

  data class UnavailableProductTime(
    val productName: String,
    val timePeriod: String
  )
}
