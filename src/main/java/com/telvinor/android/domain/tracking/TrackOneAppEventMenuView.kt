/*
 * Gathers the selected restaurant, current language, basket details and menu, then sends one
 * menu-view analytics event built from them. A missing restaurant or a menu that cannot be loaded
 * ends the call with an error before anything is tracked. A missing basket only leaves the
 * basket-derived fields at defaults or null. The restaurant id has to be read first, since it keys
 * the menu lookup together with the language.
 */
package com.telvinor.android.domain.tracking

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import java.math.BigDecimal
import javax.inject.Inject

class TrackOneAppEventMenuView @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val menuRepository: MenuRepository,
    private val languageRepository: LanguageRepository,
    private val getBasketDetails: GetBasketDetails,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
) : CompletableUseCase<String> {
    /**
     * The viewType argument is passed through unchanged as the event's view type.
     */
    override suspend fun execute(viewType: String): TResult<Unit, CommonError> {
        val selectedRestaurantId =
            restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected)
        // A failed basket lookup becomes null rather than an error, so the event is still sent as
        // if the basket were empty.
        val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
        val language = languageRepository.getCurrentLanguage()
        val menuParams = MenuParameters(selectedRestaurantId, language)
        // If the menu for this restaurant and language cannot be fetched, FailedToRetrieveMenu is
        // returned and nothing is tracked.
        val menu = menuRepository.get(menuParams, true).getSuccessValueOrNull() ?: return error(CommonError.FailedToRetrieveMenu)

        // Order mode falls back to DELIVERY and order total to zero, while minimum order value and
        // delivery cost stay null when the basket or those parts are absent. The item count is the
        // number of product groups, so a menu with three groups reports 3.
        oneAppAnalyticsRepository.trackOneAppViewMenu(
            restaurantId = selectedRestaurantId,
            orderMode = (orderModeRepository.orderMode ?: OrderMode.DELIVERY),
            orderTotal = basketDetails?.total ?: BigDecimal.ZERO,
            minimumOrderValue = basketDetails?.minimumOrderValueDetails?.minimumOrderValue,
            deliveryCost = basketDetails?.deliveryCostAmount?.amount,
            menuItemCount = menu.menu.productGroups.size,
            viewType = viewType,
        )
        return completed()
    }
}
