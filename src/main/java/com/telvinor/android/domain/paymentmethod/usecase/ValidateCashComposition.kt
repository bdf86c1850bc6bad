/*
 * Keeps a chosen cash composition consistent with the current order total. When the cash method is
 * selected and the composition adds up to less than the order total, the selection falls back to
 * the exact-amount option. execute first checks for a selected restaurant, the cash payment method
 * and a Composition option, and only then runs the costly total calculation in getOrderTotal. That
 * method gathers country, basket, location, language, delivery details, order mode, menu and
 * server time and hands them to BasketCalculator. A missing restaurant or an uncomputable total
 * yields an error result; every other path returns completed, whether or not the option was
 * changed.
 */
package com.telvinor.android.domain.paymentmethod.usecase

import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.basket.BasketCalculator
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.cash.repository.CashCompositionRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.math.BigDecimal

import javax.inject.Inject

class ValidateCashComposition @Inject constructor(
    private val cashCompositionRepository: CashCompositionRepository,
    private val countryRepository: CountryRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val menuRepository: MenuRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val basketCalculator: BasketCalculator
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        // Without a selected restaurant there is nothing to validate against, so this is reported
        // as an error rather than skipped.
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        val paymentMethodId = paymentMethodRepository.getSelectedPaymentMethodId()
        // "0" identifies the cash payment method
        if (paymentMethodId != "0") return completed()
        // Cash options are keyed by restaurant id, so the same id is used to read the option here
        // and to overwrite it below.
        val selectedCashOption = cashCompositionRepository.getSelectedCashOption(restaurantId)
        // Any other cash option, such as ExactAmount, needs no check against the total.
        if (selectedCashOption !is CashPaymentOption.Composition) return completed()
        val orderTotal =
            getOrderTotal(restaurantId) ?: return error(CommonError.Other(IllegalStateException("unable to calculate order total")))
        // The comparison uses BigDecimal compareTo, so scale is ignored: a composition of 20.00
        // against a total of 20 is kept, while 15 against 20 is reset to ExactAmount.
        if (selectedCashOption.compositionTotal < orderTotal) {
            cashCompositionRepository.setSelectedCashOption(restaurantId, CashPaymentOption.ExactAmount)
        }
        return completed()
    }

    /**
     * Returns null when the country, selected location or menu data is unavailable. A failed
     * delivery details result is tolerated and passed on as null.
     */
    private suspend fun getOrderTotal(restaurantId: String): BigDecimal? {
        val country = countryRepository.getCountry() ?: return null
        val basket = basketRepository.getBasket(restaurantId)
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return null
        val localeId = languageRepository.getCurrentLanguage()
        val deliveryDetailsParameters = DeliveryDetailsParameters(country.isoCode, localeId, restaurantId, selectedLocation)
        val deliveryDetailsResult = restaurantRepository.getDeliveryDetails(deliveryDetailsParameters)
        val deliveryDetails = deliveryDetailsResult.getSuccessValueOrNull()
        // Without a stored order mode, delivery is assumed for the calculation.
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        val menuAndRestaurantInfo =
            menuRepository.get(MenuParameters(restaurantId = restaurantId, language = localeId), true).getSuccessValueOrNull()
                ?: return null
        val serverTime = serverTimeRepository.getServerTime(country)
        val restaurant = menuAndRestaurantInfo.restaurant
        val basketDetails = basketCalculator.calculateBasketDetails(
            basket = basket,
            orderMode = orderMode,
            menu = menuAndRestaurantInfo.menu,
            restaurant = restaurant,
            deliveryDetails = deliveryDetails,
            serverTime = serverTime
        )
        // The subtotal including fees is the figure that execute compares against the cash
        // composition.
        return basketDetails.subtotalIncludingFees
    }
}
