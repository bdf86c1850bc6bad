/*
 * Builds the list of cash amounts a customer could hand over for the current basket. It reads the
 * country, selected restaurant, basket, location, language, delivery details, order mode and a
 * freshly fetched menu, and passes them to BasketCalculator to get the subtotal including fees.
 * That total is then rounded up against a country-dependent list of denominations, used alone or
 * in pairs. A missing restaurant, location or menu ends the run early with a CommonError. The
 * result always starts with ExactAmount, followed by the rounded totals in ascending order,
 * leaving out one that equals the price.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.basket.BasketCalculator
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

class GetCashPaymentOptions @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val menuRepository: MenuRepository,
    private val basketCalculator: BasketCalculator
) : NoParamsResultUseCase<List<CashPaymentOption>, CommonError> {

    override suspend fun execute(): TResult<List<CashPaymentOption>, CommonError> {
        val country = countryRepository.getCountry()

        val restaurantId = restaurantRepository.getSelectedRestaurantId() ?: return error(
            CommonError.NoRestaurantSelected
        )

        val basket = basketRepository.getBasket(restaurantId)

        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return error(
            CommonError.NoLocationSelected
        )

        val currentLanguage = languageRepository.getCurrentLanguage()

        val deliveryDetailsParameters = DeliveryDetailsParameters(
            countryIso = country.isoCode,
            language = currentLanguage,
            restaurantId = restaurantId,
            selectedLocation = selectedLocation
        )

        // A failed delivery-details lookup becomes null and is passed on to the calculator rather
        // than ending the run.
        val deliveryDetails = restaurantRepository.getDeliveryDetails(
            parameters = deliveryDetailsParameters,
            cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
        ).getSuccessValueOrNull()

        // Falls back to delivery pricing when no order mode has been chosen.
        val mode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)

        val menuParameters = MenuParameters(restaurantId, currentLanguage)

        // Bypasses cached menu data; a failed fetch and a result without a menu both return
        // FailedToRetrieveMenu.
        val menuResult = menuRepository.get(
            menuParameters,
            useCachedDataIfAvailable = false
        ).getSuccessValueOrNull()
            ?: return error(CommonError.FailedToRetrieveMenu)

        val menu = menuResult.menu ?: return error(CommonError.FailedToRetrieveMenu)

        val basketDetails = basketCalculator.calculateBasketDetails(
            basket = basket,
            orderMode = mode,
            menu = menu,
            restaurant = menuResult.restaurant,
            deliveryDetails = deliveryDetails,
            serverTime = serverTimeRepository.getServerTime(country)
        )

        val totalPrice = basketDetails.subtotalIncludingFees
        // Kept in descending order. Code 184 gets 500 and 200 and drops 20 and 2; codes 6, 45 and
        // 184 get 100; every list holds 50, 10, 5 and 1. Each value is a product of 2s and 5s,
        // which keeps the divisions below exact; a denomination such as 3 would make
        // BigDecimal.divide throw ArithmeticException.
        val availableDenominations = mutableListOf<BigDecimal>().apply {
            if (country.countryInternalCode == "184") {
                add(BigDecimal.valueOf(500.0))
                add(BigDecimal.valueOf(200.0))
            }
            if (listOf("6", "45", "184").contains(country.countryInternalCode)) {
                add(BigDecimal.valueOf(100.0))
            }
            add(BigDecimal.valueOf(50.0))
            if (country.countryInternalCode != "184") {
                add(BigDecimal.valueOf(20.0))
            }
            add(BigDecimal.valueOf(10.0))
            add(BigDecimal.valueOf(5.0))
            if (country.countryInternalCode != "184") {
                add(BigDecimal.valueOf(2.0))
            }
            add(BigDecimal.valueOf(1.0))
        }
        // Totals payable by rounding up with one denomination, or with a larger one plus a smaller one
        val totalPer10Rupees = mutableListOf<BigDecimal>()
        // Example with a total of 37.40 and denominations 50, 20, 10, 5, 2, 1: rounding up alone
        // gives 50, 40, 40, 40, 38, 38; main 5 floors to 35, and the 2.40 left rounds up to 40, 39
        // or 38 with 5, 2 or 1; the collected set is 50, 40, 38, 39.
        availableDenominations.forEach { mainCurrency ->
            val roundedUpWholeMainCurrency = totalPrice.divide(mainCurrency).setScale(
                0, RoundingMode.CEILING,
            ).multiply(mainCurrency)

            // Uses compareTo because BigDecimal equals also compares scale, so 40 and 40.0 would
            // otherwise both be kept.
            if (totalPer10Rupees.firstOrNull { it.compareTo(roundedUpWholeMainCurrency) == 0 } == null) {
                totalPer10Rupees.add(roundedUpWholeMainCurrency)
            }

            // Largest multiple of the main denomination not above the total; the pairs below cover
            // the remainder with a smaller denomination.
            val roundedDownWholeMainCurrency = totalPrice.divide(mainCurrency).setScale(
                0, RoundingMode.FLOOR,
            ).multiply(mainCurrency)

            // Only denominations no larger than the main one are paired, including the main one
            // itself.
            availableDenominations.forEach { secondaryCurrency ->
                if (mainCurrency >= secondaryCurrency) {
                    val roundedUpWholeSecondaryCurrency = totalPrice.subtract(
                        roundedDownWholeMainCurrency
                    ).divide(secondaryCurrency).setScale(
                        0, RoundingMode.CEILING,
                    ).multiply(secondaryCurrency).add(roundedDownWholeMainCurrency)

                    if (totalPer10Rupees.firstOrNull { it.compareTo(roundedUpWholeSecondaryCurrency) == 0 } == null) {
                        totalPer10Rupees.add(roundedUpWholeSecondaryCurrency)
                    }
                }
            }
        }

        // Ascending order puts the smallest total, which is never below the price, first.
        totalPer10Rupees.sort()

        val mutableOptions = totalPer10Rupees.distinct().map {
            CashPaymentOption.Composition(
                compositionTotal = it
            )
        }
            .toMutableList()

        // Only the first entry can match the price, since the rest are larger; it is dropped
        // because ExactAmount already covers it. The list is never empty, because every
        // denomination list holds at least one value.
        if (mutableOptions[0].compositionTotal == totalPrice) {
            mutableOptions.removeFirst()
        }

        // ExactAmount is always the first option.
        return success(listOf(CashPaymentOption.ExactAmount, *mutableOptions.toTypedArray()))
    }
}
