/*
 * Gathers everything needed to work out the minimum order value for the selected restaurant's
 * basket, then passes it to BasketCalculator. execute reads the order mode, restaurant, country,
 * basket, language, server time and location, and then fetches delivery details and the menu. Each
 * missing value or failed fetch returns early with its own CommonError. The order of steps
 * matters: country comes before server time, and restaurant id, language and location come before
 * the delivery and menu parameters built from them.
 */
package com.telvinor.android.domain.basket.usecase

import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.basket.BasketCalculator
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import javax.inject.Inject

class GetMinimumOrderValueDetails @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val basketRepository: BasketRepository,
    private val menuRepository: MenuRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val countryRepository: CountryRepository,
    private val basketCalculator: BasketCalculator,
) : NoParamsResultUseCase<BasketDetails.MinimumOrderValueDetails, CommonError> {
    override suspend fun execute(): TResult<BasketDetails.MinimumOrderValueDetails, CommonError> {
        // When the repository holds no order mode, DELIVERY is used, so every later step and the
        // calculator always get a concrete mode.
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)

        // The country supplies the ISO code for the delivery lookup and is the input for the
        // server time lookup below.
        val country = countryRepository.getCountry()

        val basket = basketRepository.getBasket(restaurantId)
        val languageCode = languageRepository.getCurrentLanguage()

        // Server time, together with the order mode, decides which menu discounts are passed to
        // the calculator.
        val serverTime = serverTimeRepository.getServerTime(country)

        val location = selectedLocationRepository.getSelectedLocation()
            ?: return error(CommonError.NoLocationSelected)

        val deliveryDetailsParameters = DeliveryDetailsParameters(
            country.isoCode,
            languageCode,
            restaurantId,
            location,
        )

        // Any failed delivery-details result becomes OutOfDeliveryArea, whatever the underlying
        // cause was.
        val deliveryDetails = restaurantRepository.getDeliveryDetails(deliveryDetailsParameters)
            .getSuccessValueOrNull()
            ?: return error(CommonError.OutOfDeliveryArea)

        val menuParameters =
            MenuParameters(
                restaurantId = restaurantId,
                language = languageCode,
            )

        // Both a failed menu result and a success with a null menu end as FailedToRetrieveMenu.
        val menu = menuRepository.get(menuParameters, true).getSuccessValueOrNull()?.menu
            ?: return error(CommonError.FailedToRetrieveMenu)

        // A null from the calculator is reported as InvalidOrderMode carrying the mode's typeName;
        // a non-null value is wrapped in success.
        return basketCalculator.calculateMinimumOrderValue(
            basket,
            menu.getDiscounts(serverTime, orderMode),
            menu.plasticBag,
            deliveryDetails,
            orderMode,
        )?.let { basketDetails ->
            success(
                basketDetails,
            )
        }
            ?: error(CommonError.InvalidOrderMode(orderMode.typeName))
    }
}
